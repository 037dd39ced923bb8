/*
 * Binds a share picker with a cancel label and two RecyclerViews under a LinearLayout root.
 * Lookups run in the order cancel_tv, other_recycler_view, recycler_view, and the first null
 * result ends the search and is reported by resource name. inflate and bind are the only ways to
 * build an instance, since the constructor is private.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class LayoutSharePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * otherRecyclerView and recyclerView have the same type and differ only by id, so exchanging the
   * two ids in the layout would exchange the fields with no error.
   */
  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSharePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView otherRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.otherRecyclerView = otherRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout parameters but does not add the view; the
    // explicit addView handles attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = rootView.findViewById(id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new LayoutSharePickerBinding((LinearLayout) rootView, cancelTv, otherRecyclerView,
          recyclerView);
    }
    // id still holds the last assigned value, the first lookup that failed; for example
    // R.id.other_recycler_view when only that view is absent, in which case recycler_view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
