/*
 * Maps the act_mine layout, whose root is a single FrameLayout, onto a binding whose fragment
 * field is that same root. No child lookup happens, so bind only rejects a null view and casts it.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.mine.R;

public final class ActMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final FrameLayout fragment;

  private ActMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineBinding bind(@NonNull View rootView) {
    // A cast lets null through, so without this check a null root would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the fragment container.
    FrameLayout fragment = (FrameLayout) rootView;

    // rootView and fragment refer to the same object; the cast throws ClassCastException if the
    // root is not a FrameLayout.
    return new ActMineBinding((FrameLayout) rootView, fragment);
  }
}
