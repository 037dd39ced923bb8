/*
 * Binds the frag_video_list layout: a MultiStateView root plus a SmartRefreshLayout and a
 * ViewPager2 found by id. inflate builds the tree and calls bind. bind returns a binding with all
 * fields set or throws an error naming the missing id.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragVideoListBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  /**
   * Same object as rootView, filled from the cast root.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragVideoListBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not made into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout's own root; the add, if requested,
    // follows explicitly.
    View root = inflater.inflate(R.layout.frag_video_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned; this compiles because every break below
      // follows an assignment, so id is always set when the code after the block reads it.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and multiStateView receive the same object.
      return new FragVideoListBinding((MultiStateView) rootView, multiStateView, refreshLayout,
          viewPager);
    }
    // E.g. a missing view_pager gives "Missing required view with ID: <package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
