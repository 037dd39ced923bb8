/*
 * Binds the item_share_picker layout: the LinearLayout root also serves as itemLl, and an icon
 * ImageView and a title TextView are found beneath it. Bind checks icon_iv before title_tv and
 * builds the binding only when both exist.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class ItemSharePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView titleTv;

  private ItemSharePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull LinearLayout itemLl, @NonNull TextView titleTv) {
    this.root = rootView;
    this.iconIv = iconIv;
    this.itemLl = itemLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSharePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; a true attachToParent adds
    // the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // itemLl is just the root cast to LinearLayout, so it is assigned between the two lookups
      // without an id check and never appears in the error message.
      LinearLayout itemLl = (LinearLayout) rootView;
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemSharePickerBinding((LinearLayout) rootView, iconIv, itemLl, titleTv);
    }
    // For example, if icon_iv is present but title_tv is not, id was last set to R.id.title_tv and
    // getResourceName resolves that for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
