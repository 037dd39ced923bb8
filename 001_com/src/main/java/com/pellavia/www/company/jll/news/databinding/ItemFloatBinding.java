/*
 * Binds the item_float layout, a FrameLayout root holding one image view. Either inflate overload
 * builds the tree and hands it to bind, which checks that the image view exists before wrapping
 * it. A missing view raises a NullPointerException that names its resource.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SimpleDraweeView floatIv;

  private ItemFloatBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView floatIv) {
    this.root = rootView;
    this.floatIv = floatIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. It must be non-null when attachToParent is
    // true, because it is then used to add the view.
    View root = inflater.inflate(R.layout.item_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.float_iv;
      SimpleDraweeView floatIv = rootView.findViewById(id);
      if (floatIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws before a binding is returned.
      return new ItemFloatBinding((FrameLayout) rootView, floatIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
