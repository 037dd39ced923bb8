/*
 * Keeps typed references to the views of the frag_news layout, whose root is itself a
 * MultiStateView. The root holds a banner pager, a magic indicator, a tab RecyclerView, a
 * ViewPager2, two ConstraintLayouts, several image views and a status bar spacer. inflate builds
 * the tree and delegates to bind, which resolves fourteen children by id in a fixed order. The
 * multi-state field is not looked up but taken from the root. bind returns a holder with every
 * field set, or throws naming the first absent child.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragNewsBinding implements ViewBinding {
  /**
   * Same object as the multiStateView field below, because bind fills both from the root view.
   */
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final ImageView addBackgroundIv;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView moreSubscribeIv;

  /**
   * Refers to the root view itself, not to a descendant, so setting its state affects the whole
   * layout.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView newsTopBackground;

  @NonNull
  public final ConstraintLayout newsTopCl;

  @NonNull
  public final SimpleDraweeView paperIv;

  @NonNull
  public final ImageView scanIv;

  /**
   * A plain View, so any widget with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragNewsBinding(@NonNull MultiStateView rootView, @NonNull ImageView addBackgroundIv,
      @NonNull BannerViewPager bannerViewPager, @NonNull ImageView dotIv, @NonNull ImageView logoIv,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView moreSubscribeIv,
      @NonNull MultiStateView multiStateView, @NonNull ImageView newsTopBackground,
      @NonNull ConstraintLayout newsTopCl, @NonNull SimpleDraweeView paperIv,
      @NonNull ImageView scanIv, @NonNull View statusBarView, @NonNull RecyclerView tabRecyclerView,
      @NonNull ConstraintLayout topCl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addBackgroundIv = addBackgroundIv;
    this.bannerViewPager = bannerViewPager;
    this.dotIv = dotIv;
    this.logoIv = logoIv;
    this.magicIndicator = magicIndicator;
    this.moreSubscribeIv = moreSubscribeIv;
    this.multiStateView = multiStateView;
    this.newsTopBackground = newsTopBackground;
    this.newsTopCl = newsTopCl;
    this.paperIv = paperIv;
    this.scanIv = scanIv;
    this.statusBarView = statusBarView;
    this.tabRecyclerView = tabRecyclerView;
    this.topCl = topCl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching only supplies layout params. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.add_background_iv;
      ImageView addBackgroundIv = rootView.findViewById(id);
      if (addBackgroundIv == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      // A view found under this id that is of another class passes the null check but throws
      // ClassCastException on assignment, so the failure differs from the missing-view message.
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dot_iv;
      ImageView dotIv = rootView.findViewById(id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more_subscribe_iv;
      ImageView moreSubscribeIv = rootView.findViewById(id);
      if (moreSubscribeIv == null) {
        break missingId;
      }

      // The multi_state_view id belongs to the root, so no lookup or null check happens here. If
      // the root is not a MultiStateView, this cast throws ClassCastException before the remaining
      // lookups run, and a missing later child is never reported.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.news_top_background;
      ImageView newsTopBackground = rootView.findViewById(id);
      if (newsTopBackground == null) {
        break missingId;
      }

      id = R.id.news_top_cl;
      ConstraintLayout newsTopCl = rootView.findViewById(id);
      if (newsTopCl == null) {
        break missingId;
      }

      id = R.id.paper_iv;
      SimpleDraweeView paperIv = rootView.findViewById(id);
      if (paperIv == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      // This check fails only when the id is absent, because the target type is View.
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = rootView.findViewById(id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      // The last lookup, so a layout lacking only view_pager gets through all thirteen earlier
      // checks before breaking out.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here, so the holder's private root and its public multiStateView
      // field hold the same instance.
      return new FragNewsBinding((MultiStateView) rootView, addBackgroundIv, bannerViewPager, dotIv,
          logoIv, magicIndicator, moreSubscribeIv, multiStateView, newsTopBackground, newsTopCl,
          paperIv, scanIv, statusBarView, tabRecyclerView, topCl, viewPager);
    }
    // Reached only by a break, so id is the first unresolved id in the order above. For example,
    // with both dot_iv and scan_iv absent, the message names dot_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
