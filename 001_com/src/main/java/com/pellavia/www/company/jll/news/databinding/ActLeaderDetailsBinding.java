/*
 * Inflates or wraps the act_leader_details layout and exposes eight of its child views as typed
 * public fields, so callers can reach them without calling findViewById themselves. Both inflate
 * overloads end in bind. bind looks up each view id in a fixed order and stops at the first one
 * that is not in the tree, putting that id's resource name into a NullPointerException. A binding
 * that is returned therefore has every field non-null. The fields are final, so one binding stays
 * tied to one inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActLeaderDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final RoundRelativeLayout newsIconRl;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetailsMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActLeaderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MultiStateView multiStateView,
      @NonNull SimpleDraweeView newsIconIv, @NonNull RoundRelativeLayout newsIconRl,
      @NonNull TextView tvDetails, @NonNull TextView tvDetailsMore, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.multiStateView = multiStateView;
    this.newsIconIv = newsIconIv;
    this.newsIconRl = newsIconRl;
    this.tvDetails = tvDetails;
    this.tvDetailsMore = tvDetailsMore;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the view is added by the
    // addView call below; the parent is still passed so the root's layout params are built for it.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_leader_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLeaderDetailsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Each lookup that returns null breaks out of this block while id still holds the id it failed
    // on. Control reaches the return only when all eight views were found. For example, if
    // magic_indicator is present but multiStateView is not, id equals R.id.multiStateView at the
    // break and the error names that resource.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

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

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_details_more;
      TextView tvDetailsMore = rootView.findViewById(id);
      if (tvDetailsMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActLeaderDetailsBinding((LinearLayout) rootView, magicIndicator, multiStateView,
          newsIconIv, newsIconRl, tvDetails, tvDetailsMore, tvName, viewPager);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
