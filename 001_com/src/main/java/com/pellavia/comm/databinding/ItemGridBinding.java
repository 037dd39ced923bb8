/*
 * Binds the item_grid layout, whose root is itself a TextView, so the binding exposes that one
 * view both as the root and as titleTv.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView titleTv;

  private ItemGridBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.root = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: titleTv is the root cast to TextView, so a root of another type throws
    // ClassCastException rather than the missing-view exception.
    TextView textView = (TextView) rootView;

    return new ItemGridBinding((TextView) rootView, textView);
  }
}
