/*
 * Binds the item_label_selected layout, a FrameLayout root holding two ImageViews and a TextView
 * found by id. Inflating and binding an existing view share one validation path in bind: either
 * all three children resolve or a NullPointerException naming the first absent one is thrown.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class ItemLabelSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvName;

  private ItemLabelSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivRemove, @NonNull TextView tvName) {
    this.root = rootView;
    this.ivDot = ivDot;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is a separate step taken only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    // Checks stop at the first failure; if iv_dot and iv_remove exist but tv_name does not, id is
    // left at R.id.tv_name and that is the name reported.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLabelSelectedBinding((FrameLayout) rootView, ivDot, ivRemove, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
