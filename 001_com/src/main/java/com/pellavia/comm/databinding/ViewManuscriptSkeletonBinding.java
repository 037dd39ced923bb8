/*
 * Wraps the view_manuscript_skeleton layout and exposes only its LinearLayout root, so bind checks
 * for null and casts without any child lookup.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class ViewManuscriptSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewManuscriptSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManuscriptSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewManuscriptSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_manuscript_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManuscriptSkeletonBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored, leaving getRoot to return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewManuscriptSkeletonBinding((LinearLayout) rootView);
  }
}
