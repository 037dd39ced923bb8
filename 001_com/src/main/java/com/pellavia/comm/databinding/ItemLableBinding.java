/*
 * Binds the item_lable layout, holding its LinearLayout root and the single required TextView
 * subsribe_title2_tv found by id.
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

public final class ItemLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView subsribeTitle2Tv;

  private ItemLableBinding(@NonNull LinearLayout rootView, @NonNull TextView subsribeTitle2Tv) {
    this.root = rootView;
    this.subsribeTitle2Tv = subsribeTitle2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the view is added to it afterwards just
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLableBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    // With only one lookup, the error path can only ever report subsribe_title2_tv.
    missingId: {
      id = R.id.subsribe_title2_tv;
      TextView subsribeTitle2Tv = rootView.findViewById(id);
      if (subsribeTitle2Tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view exception.
      return new ItemLableBinding((LinearLayout) rootView, subsribeTitle2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
