/*
 * Binds the view_black_error layout, rooted at a LinearLayout, to a field for its error text view.
 * inflate inflates the layout and passes the root to bind. bind looks up that single child and
 * either returns a new instance or throws a NullPointerException carrying the child's resource
 * name.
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

public final class ViewBlackErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  private ViewBlackErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlackErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_black_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlackErrorBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, jump out with its id.
    int id;
    missingId: {
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        // id is assigned only on this path, just before the break, and read only after the block.
        id = R.id.tv_error;
        break missingId;
      }
      return new ViewBlackErrorBinding((LinearLayout) rootView, tvError);
    }
    // Reached only when tv_error is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
