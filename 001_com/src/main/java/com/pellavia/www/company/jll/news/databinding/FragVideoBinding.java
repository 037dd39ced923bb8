/*
 * Binds the frag_video layout, whose root is a MultiStateView, and exposes six child views found
 * by id. inflate creates the tree and passes the root to bind. bind checks the children in a fixed
 * order and throws an error naming the first missing id, so a returned binding has no null fields.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavia.comm.weight.GLoadingView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragVideoBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final GLoadingView loadingView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootView; bind reuses the cast root for it.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final ImageView searchIv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragVideoBinding(@NonNull MultiStateView rootView, @NonNull GLoadingView loadingView,
      @NonNull MagicIndicator magicIndicator, @NonNull MultiStateView multiStateView,
      @NonNull TextView refreshTv, @NonNull ImageView searchIv, @NonNull View statusBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.multiStateView = multiStateView;
    this.refreshTv = refreshTv;
    this.searchIv = searchIv;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own view; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.frag_video, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loading_view, magic_indicator, refresh_tv, search_iv, status_bar_view,
    // view_pager; id holds the last one tried, so if both refresh_tv and view_pager are absent
    // only refresh_tv is reported.
    missingId: {
      id = R.id.loading_view;
      GLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Taken straight from the root; a non-MultiStateView root throws ClassCastException here.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as multiStateView.
      return new FragVideoBinding((MultiStateView) rootView, loadingView, magicIndicator, multiStateView,
          refreshTv, searchIv, statusBarView, viewPager);
    }
    // Produces e.g. "Missing required view with ID: <package>:id/search_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
