/*
 * Gives typed access to the act_start_up layout, a ConstraintLayout root with ten required
 * children: text views, image views, a SimpleDraweeView, a LinearLayout and an EmptyControlVideo
 * player. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * children one by one in a fixed order and stops at the first missing id. The returned object
 * keeps the views it found in public final fields for the caller.
 */
package com.pellavia.www.company.jll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.video.EmptyControlVideo;
import com.pellavia.www.company.jll.R;

public final class ActStartUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final SimpleDraweeView screenIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final LinearLayout skipLl;

  @NonNull
  public final TextView skipTv;

  /**
   * Uses the project's EmptyControlVideo type, so the layout's video_player view must be that
   * class or a subclass.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  private ActStartUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView advTv,
      @NonNull ImageView bottomIv, @NonNull TextView bottomTv, @NonNull TextView countdownTv,
      @NonNull TextView joinTv, @NonNull SimpleDraweeView screenIv, @NonNull TextView shareTv,
      @NonNull LinearLayout skipLl, @NonNull TextView skipTv, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.bottomIv = bottomIv;
    this.bottomTv = bottomTv;
    this.countdownTv = countdownTv;
    this.joinTv = joinTv;
    this.screenIv = screenIv;
    this.shareTv = shareTv;
    this.skipLl = skipLl;
    this.skipTv = skipTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML until some
    // container supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only when asked, so parent lends layout
    // parameters either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartUpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, and breaking out of this block carries it
    // to the error below. For example, a layout lacking skip_tv reports the resource name of
    // R.id.skip_tv.
    missingId: {
      id = R.id.adv_tv;
      TextView advTv = rootView.findViewById(id);
      if (advTv == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.screen_iv;
      // findViewById returns the view cast to the declared type, so a screen_iv of another class
      // throws ClassCastException instead of taking the missing-id path.
      SimpleDraweeView screenIv = rootView.findViewById(id);
      if (screenIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.skip_ll;
      LinearLayout skipLl = rootView.findViewById(id);
      if (skipLl == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyControlVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root itself must be a ConstraintLayout,
      // or the cast throws.
      return new ActStartUpBinding((ConstraintLayout) rootView, advTv, bottomIv, bottomTv,
          countdownTv, joinTv, screenIv, shareTv, skipLl, skipTv, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
