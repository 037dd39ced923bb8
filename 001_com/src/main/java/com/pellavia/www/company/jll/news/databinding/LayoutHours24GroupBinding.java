/*
 * Binds the layout_hours_24_group layout, whose root is a ConstraintLayout. It holds typed
 * references to the dot_iv image, the hours_line view, the hours_time_tv text and the item_fl
 * frame layout. Each inflate overload inflates the layout and hands the root to bind. bind checks
 * all four children in sequence and only builds the binding when none is missing.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class LayoutHours24GroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final View hoursLine;

  @NonNull
  public final TextView hoursTimeTv;

  @NonNull
  public final FrameLayout itemFl;

  private LayoutHours24GroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotIv,
      @NonNull View hoursLine, @NonNull TextView hoursTimeTv, @NonNull FrameLayout itemFl) {
    this.rootView = rootView;
    this.dotIv = dotIv;
    this.hoursLine = hoursLine;
    this.hoursTimeTv = hoursTimeTv;
    this.itemFl = itemFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHours24GroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHours24GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it. When
    // attachToParent is true the root is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_hours_24_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHours24GroupBinding bind(@NonNull View rootView) {
    int id;
    // Example: if dot_iv is found but hours_line is not, the break leaves id equal to
    // R.id.hours_line. The message then carries that resource's full name, and the hours_time_tv
    // and item_fl lookups are never made.
    missingId: {
      id = R.id.dot_iv;
      ImageView dotIv = (ImageView) rootView.findViewById(id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.hours_line;
      // hours_line is kept as a plain View, so it is fetched without a cast.
      View hoursLine = rootView.findViewById(id);
      if (hoursLine == null) {
        break missingId;
      }

      id = R.id.hours_time_tv;
      TextView hoursTimeTv = (TextView) rootView.findViewById(id);
      if (hoursTimeTv == null) {
        break missingId;
      }

      id = R.id.item_fl;
      FrameLayout itemFl = (FrameLayout) rootView.findViewById(id);
      if (itemFl == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException.
      return new LayoutHours24GroupBinding((ConstraintLayout) rootView, dotIv, hoursLine,
          hoursTimeTv, itemFl);
    }
    // getResourceName turns the numeric id into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
