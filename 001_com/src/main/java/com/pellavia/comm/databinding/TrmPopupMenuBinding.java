/*
 * Binds the trm_popup_menu layout, whose root is itself a RecyclerView, so the binding's only
 * child field and its root are the same object. The inflate overloads inflate the layout and pass
 * the root to bind. bind does no lookups, so it can never report a missing child.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class TrmPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trmRecyclerview;

  private TrmPopupMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trmRecyclerview) {
    this.rootView = rootView;
    this.trmRecyclerview = trmRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrmPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrmPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trm_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrmPopupMenuBinding bind(@NonNull View rootView) {
    // An explicit null check, so null input fails here with the message "rootView" rather than
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView trmRecyclerview = (RecyclerView) rootView;

    return new TrmPopupMenuBinding((RecyclerView) rootView, trmRecyclerview);
  }
}
