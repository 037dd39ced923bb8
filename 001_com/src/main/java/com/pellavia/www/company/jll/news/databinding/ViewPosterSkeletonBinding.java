/*
 * Wraps the root of the view_poster_skeleton layout, a LinearLayout, in a binding with no child
 * references. The inflate methods inflate the layout and pass the root to bind, which only checks
 * for null and casts.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ViewPosterSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPosterSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPosterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPosterSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. When attachToParent is true the parent must be
    // non-null, because the root is added to it below.
    View root = inflater.inflate(R.layout.view_poster_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPosterSkeletonBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into an exception that names rootView, despite the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen here. The only requirement is that the root is a LinearLayout, or
    // this cast throws.
    return new ViewPosterSkeletonBinding((LinearLayout) rootView);
  }
}
