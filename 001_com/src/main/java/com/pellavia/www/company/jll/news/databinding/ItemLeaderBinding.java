/*
 * Binds the item_leader layout, a RelativeLayout holding a linear group, an icon image in a
 * rounded container, and five text views. inflate builds the tree and defers to bind. bind checks
 * the eight child ids one after another and only constructs the binding when none is missing.
 * Field names follow the ids with underscores dropped and the next letter capitalised, so lly_1
 * becomes lly1 and tv_news_2 becomes tvNews2.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemLeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under R.id.lly_1. Its children are not bound here and must be found through this layout.
   */
  @NonNull
  public final LinearLayout lly1;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final RoundRelativeLayout newsIconRl;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvName;

  /**
   * This field and tvNews2 are two separate text views, found under tv_news_1 and tv_news_2.
   */
  @NonNull
  public final TextView tvNews1;

  @NonNull
  public final TextView tvNews2;

  @NonNull
  public final TextView tvPolitics;

  private ItemLeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lly1,
      @NonNull SimpleDraweeView newsIconIv, @NonNull RoundRelativeLayout newsIconRl,
      @NonNull TextView tvClick, @NonNull TextView tvName, @NonNull TextView tvNews1,
      @NonNull TextView tvNews2, @NonNull TextView tvPolitics) {
    this.root = rootView;
    this.lly1 = lly1;
    this.newsIconIv = newsIconIv;
    this.newsIconRl = newsIconRl;
    this.tvClick = tvClick;
    this.tvName = tvName;
    this.tvNews1 = tvNews1;
    this.tvNews2 = tvNews2;
    this.tvPolitics = tvPolitics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The flag below decides that, and
    // it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Eight lookups run in declaration order. If tv_click and tv_politics are both absent,
    // tv_click is the one reported.
    missingId: {
      id = R.id.lly_1;
      LinearLayout lly1 = rootView.findViewById(id);
      if (lly1 == null) {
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

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_1;
      TextView tvNews1 = rootView.findViewById(id);
      if (tvNews1 == null) {
        break missingId;
      }

      id = R.id.tv_news_2;
      TextView tvNews2 = rootView.findViewById(id);
      if (tvNews2 == null) {
        break missingId;
      }

      id = R.id.tv_politics;
      TextView tvPolitics = rootView.findViewById(id);
      if (tvPolitics == null) {
        break missingId;
      }

      // All eight fields are known to be non-null at this point, because any null would have left
      // the block earlier.
      return new ItemLeaderBinding((RelativeLayout) rootView, lly1, newsIconIv, newsIconRl, tvClick,
          tvName, tvNews1, tvNews2, tvPolitics);
    }
    // The failing id is turned into a resource name for the message. If the id itself cannot be
    // resolved, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
