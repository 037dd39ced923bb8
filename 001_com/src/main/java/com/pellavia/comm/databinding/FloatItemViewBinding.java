/*
 * Binds the float_item_view layout, whose LinearLayout root doubles as the floatLayout field, and
 * locates the floatText child that bind requires before building the object.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class FloatItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final TextView floatText;

  private FloatItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout floatLayout,
      @NonNull TextView floatText) {
    this.root = rootView;
    this.floatLayout = floatLayout;
    this.floatText = floatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; with attachToParent true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.float_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    missingId: {
      // floatLayout is the root view itself cast to LinearLayout, so it needs no lookup and cannot
      // be missing; floatLayout and getRoot() return the same object.
      LinearLayout floatLayout = (LinearLayout) rootView;
      id = R.id.floatText;
      TextView floatText = rootView.findViewById(id);
      if (floatText == null) {
        break missingId;
      }

      return new FloatItemViewBinding((LinearLayout) rootView, floatLayout, floatText);
    }
    // Reached only when floatText is absent; id then holds R.id.floatText and its full resource
    // name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
