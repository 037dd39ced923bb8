/*
 * Binds the act_news layout, whose root is a FrameLayout that also serves as the fragment
 * container, so bind performs no child lookups.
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

public final class ActNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Both parameters receive the same object from bind, so fragmentLayout and getRoot() refer to
   * one view.
   */
  private ActNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragmentLayout = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsBinding bind(@NonNull View rootView) {
    // This is the only check here, since there are no ids to resolve; a non-null root always
    // produces a binding unless the cast fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The fragment host is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragmentLayout = (FrameLayout) rootView;

    return new ActNewsBinding((FrameLayout) rootView, fragmentLayout);
  }
}
