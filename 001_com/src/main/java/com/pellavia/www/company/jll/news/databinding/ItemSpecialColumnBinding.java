/*
 * Gives typed access to the item_special_column layout, whose root is itself a TextView. inflate
 * creates the view and calls bind. bind does no child lookups and exposes that same root view as
 * buttonTv.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buttonTv;

  private ItemSpecialColumnBinding(@NonNull TextView rootView, @NonNull TextView buttonTv) {
    this.rootView = rootView;
    this.buttonTv = buttonTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; addView below attaches the view when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialColumnBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so the only check is on the root itself. A null root throws
    // NullPointerException with the message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonTv and rootView refer to the same object, so changing one changes what getRoot
    // returns. A root that is not a TextView fails here with ClassCastException.
    TextView buttonTv = (TextView) rootView;

    return new ItemSpecialColumnBinding((TextView) rootView, buttonTv);
  }
}
