/*
 * Binds the act_location layout and exposes two TextViews, a RelativeLayout and a
 * BetterRecyclerView from it. Either inflate overload builds the tree and passes it to bind;
 * callers that already have the view can call bind directly. bind checks each id in turn and
 * throws a NullPointerException naming the first one that is absent. The root must be a
 * LinearLayout.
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

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.www.company.jll.news.R;

public final class ActLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final BetterRecyclerView recyclerView;

  /**
   * Private; instances exist only through bind, after all four lookups have passed.
   */
  private ActLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameTv,
      @NonNull TextView currentLocationTv, @NonNull RelativeLayout locationRl,
      @NonNull BetterRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.currentLocationTv = currentLocationTv;
    this.locationRl = locationRl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets layout params fit the parent; addView
    // below performs the attachment only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLocationBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Lookups run in declaration order. If both current_location_tv and recycler_view are missing,
    // id holds the first of the two at the break, so only that one appears in the error.
    missingId: {
      id = R.id.city_name_tv;
      TextView cityNameTv = rootView.findViewById(id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      TextView currentLocationTv = rootView.findViewById(id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.location_rl;
      RelativeLayout locationRl = rootView.findViewById(id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BetterRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActLocationBinding((LinearLayout) rootView, cityNameTv, currentLocationTv,
          locationRl, recyclerView);
    }
    // Converts the id left by the failed lookup into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
