/*
 * Binds the player_control_video layout, rooted at a RelativeLayout, to fields for two frame
 * containers, a start image, a thumb layout and a SimpleDraweeView for the thumbnail. The inflate
 * overloads inflate the layout and give its root to bind. bind finds the five children by id in a
 * fixed order and throws a NullPointerException with the resource name of the first one missing.
 * Otherwise it casts the root and returns an instance holding all five.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.R;

public final class PlayerControlVideoBinding implements ViewBinding {
  /**
   * The inflated root; bind requires it to be a RelativeLayout, and a root of another type throws
   * ClassCastException at the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pauseContainer;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final SimpleDraweeView thumbImage;

  private PlayerControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pauseContainer, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull SimpleDraweeView thumbImage) {
    this.rootView = rootView;
    this.pauseContainer = pauseContainer;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps out with its id.
    int id;
    // Lookups run pauseContainer, start, surfaceContainer, thumb, thumbImage; with both start and
    // thumb absent, the error names start.
    missingId: {
      id = R.id.pause_container;
      FrameLayout pauseContainer = rootView.findViewById(id);
      if (pauseContainer == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      SimpleDraweeView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      return new PlayerControlVideoBinding((RelativeLayout) rootView, pauseContainer, start,
          surfaceContainer, thumb, thumbImage);
    }
    // Reached only through a break, with id naming the child that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
