/*
 * Binds the item_robot_left layout: a RelativeLayout root with an image view from the Fresco
 * drawee library, an inner RelativeLayout and two text views. inflate produces the view tree, and
 * bind checks image, liner, tv_message and tv_time in turn. It returns a binding with all four, or
 * throws a NullPointerException that names the first missing ID. The fields match
 * ItemRobotRightBinding, but each class inflates and binds its own layout resource.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.mine.R;

public final class ItemRobotLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final RelativeLayout liner;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemRobotLeftBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull RelativeLayout liner, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.liner = liner;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so this call returns the layout root. An attachToParent of true
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_robot_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The cast assumes the view with ID image is a SimpleDraweeView; any other class throws
      // ClassCastException before the null check, while a missing view passes the cast as null.
      SimpleDraweeView image = (SimpleDraweeView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.liner;
      RelativeLayout liner = (RelativeLayout) rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRobotLeftBinding((RelativeLayout) rootView, image, liner, tvMessage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
