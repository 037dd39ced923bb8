/*
 * Wraps the act_leader_info layout and checks that it contains thirteen named child views: a
 * MultiStateView, an icon image inside a RoundRelativeLayout, seven date TextViews and three more
 * TextViews. Callers get a binding from either inflate overload, which builds the tree and passes
 * it to bind, or by calling bind directly on a view they already have. bind resolves the ids one
 * after another and fails fast on the first absent one. Because of this, the binding either holds
 * all thirteen views or is never created. The root must be a LinearLayout.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;

public final class ActLeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final RoundRelativeLayout newsIconRl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only place that creates instances, and it does so
   * only after every lookup has succeeded.
   */
  private ActLeaderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull SimpleDraweeView newsIconIv,
      @NonNull RoundRelativeLayout newsIconRl, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDate3, @NonNull TextView tvDate4,
      @NonNull TextView tvDate5, @NonNull TextView tvDate6, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.newsIconIv = newsIconIv;
    this.newsIconRl = newsIconRl;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload only forwards, with a null parent and no attachment, so the caller has to add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; attaching happens separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_leader_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLeaderInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // The lookups run in field order, so when several views are missing, the error names the
    // earliest one in this sequence. For example, if both tv_date_3 and tv_title are absent, only
    // tv_date_3 is reported.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      id = R.id.news_icon_rl;
      RoundRelativeLayout newsIconRl = rootView.findViewById(id);
      if (newsIconRl == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The seven date views use the ids tv_date and tv_date_1 through tv_date_6; the layout must
      // declare each one, or bind fails at the first that is missing.
      id = R.id.tv_date_1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      TextView tvDate3 = rootView.findViewById(id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      TextView tvDate4 = rootView.findViewById(id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_5;
      TextView tvDate5 = rootView.findViewById(id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date_6;
      TextView tvDate6 = rootView.findViewById(id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned views. The root is cast to
      // LinearLayout, so a layout with a different root type throws ClassCastException at this
      // point.
      return new ActLeaderInfoBinding((LinearLayout) rootView, multiStateView, newsIconIv,
          newsIconRl, tvDate, tvDate1, tvDate2, tvDate3, tvDate4, tvDate5, tvDate6, tvMessage,
          tvName, tvTitle);
    }
    // Runs only after a break, when id holds the id that failed, and converts that id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
