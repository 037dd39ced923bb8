/*
 * Holds typed references to the views of the frag_news_list layout, so callers can reach them
 * without doing their own lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a view already
 * inflated from that layout. bind looks up every required child by id. It either builds the
 * binding with all of them or throws an error naming the first id it could not find, so a returned
 * binding never holds a null field.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragNewsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as MultiStateView because bind casts the root to that type;
   * getRoot returns it with that narrower type.
   */
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final BannerViewPager floatBannerViewPager;

  @NonNull
  public final FrameLayout floatCloseFl;

  @NonNull
  public final LinearLayout floatLl;

  @NonNull
  public final View holderView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so a binding can only be obtained through inflate or bind, which check every view
   * before calling this.
   */
  private FragNewsListBinding(@NonNull MultiStateView rootView,
      @NonNull BannerViewPager floatBannerViewPager, @NonNull FrameLayout floatCloseFl,
      @NonNull LinearLayout floatLl, @NonNull View holderView,
      @NonNull MultiStateView multiStateView, @NonNull BetterRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.floatBannerViewPager = floatBannerViewPager;
    this.floatCloseFl = floatCloseFl;
    this.floatLl = floatLl;
    this.holderView = holderView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater turns none of the root's layout_ attributes into layout
    // params, so the caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The add happens explicitly below, which keeps the returned root the layout's own view rather
    // than parent.
    View root = inflater.inflate(R.layout.frag_news_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's
    // resource id, so the code after the block names exactly the first missing view. The lookup
    // order below decides which id is reported when several are absent.
    missingId: {
      id = R.id.float_banner_view_pager;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // type raises ClassCastException here instead of the missing-id error.
      BannerViewPager floatBannerViewPager = rootView.findViewById(id);
      if (floatBannerViewPager == null) {
        break missingId;
      }

      id = R.id.float_close_fl;
      FrameLayout floatCloseFl = rootView.findViewById(id);
      if (floatCloseFl == null) {
        break missingId;
      }

      id = R.id.float_ll;
      LinearLayout floatLl = rootView.findViewById(id);
      if (floatLl == null) {
        break missingId;
      }

      id = R.id.holder_view;
      View holderView = rootView.findViewById(id);
      if (holderView == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so a root that is not a MultiStateView fails with
      // ClassCastException.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.recycler_view;
      BetterRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragNewsListBinding((MultiStateView) rootView, floatBannerViewPager, floatCloseFl,
          floatLl, holderView, multiStateView, recyclerView, refreshLayout);
    }
    // getResourceName gives the "package:id/name" form, so a missing float_ll yields "Missing
    // required view with ID: <package>:id/float_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
