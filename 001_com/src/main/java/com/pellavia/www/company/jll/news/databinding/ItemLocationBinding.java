/*
 * Binds the item_location layout, a LinearLayout holding a city name text view and a
 * RelativeLayout. Either inflate overload builds the tree and delegates to bind. bind checks
 * city_name_tv and then location_rl, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cityNameTv;

  /**
   * Found under location_rl. The binding does not expose any of its children.
   */
  @NonNull
  public final RelativeLayout locationRl;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameTv,
      @NonNull RelativeLayout locationRl) {
    this.root = rootView;
    this.cityNameTv = cityNameTv;
    this.locationRl = locationRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params on the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then optionally calling addView keeps attaching under
    // the caller's control. attachToParent must not be true while parent is null.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The checks run in a fixed order, so a layout missing both children reports city_name_tv.
    missingId: {
      id = R.id.city_name_tv;
      TextView cityNameTv = rootView.findViewById(id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.location_rl;
      RelativeLayout locationRl = rootView.findViewById(id);
      if (locationRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when both
      // children were found.
      return new ItemLocationBinding((LinearLayout) rootView, cityNameTv, locationRl);
    }
    // The id of the failed lookup is resolved to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
