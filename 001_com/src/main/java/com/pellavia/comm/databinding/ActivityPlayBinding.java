/*
 * Binds the activity_play layout: a FrameLayout root holding one StandardGSYVideoPlayer under ID
 * c. inflate builds the tree and hands it to bind. bind finds the player and throws
 * NullPointerException naming the ID when it is absent; otherwise it wraps the root and the
 * player.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer c;

  private ActivityPlayBinding(@NonNull FrameLayout rootView, @NonNull StandardGSYVideoPlayer c) {
    this.rootView = rootView;
    this.c = c;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id = R.id.c;
    StandardGSYVideoPlayer c = rootView.findViewById(id);
    if (c == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root passed to bind is not a FrameLayout.
    return new ActivityPlayBinding((FrameLayout) rootView, c);
  }
}
