/*
 * Binds the item_news_error layout, whose FrameLayout root has no child views exposed by this
 * binding, so bind only checks for null and casts.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemNewsErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the root, because this binding exposes no child views.
   */
  private ItemNewsErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemNewsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsErrorBinding bind(@NonNull View rootView) {
    // An explicit guard, so a null argument fails here with the parameter name rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemNewsErrorBinding((FrameLayout) rootView);
  }
}
