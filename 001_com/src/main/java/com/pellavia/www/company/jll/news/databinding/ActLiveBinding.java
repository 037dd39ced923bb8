/*
 * Binds the act_live layout, which holds a container LinearLayout, a MultiStateView, a plain View
 * under the id status_bar_view, and a SampleVideoPlayer. The inflate overloads build the tree and
 * hand it to bind. bind checks the four ids in order and reports the first missing one by resource
 * name. The root view must be a LinearLayout.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.news.R;

public final class ActLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SampleVideoPlayer videoPlayer;

  private ActLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MultiStateView multiStateView, @NonNull View statusBarView,
      @NonNull SampleVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.container = container;
    this.multiStateView = multiStateView;
    this.statusBarView = statusBarView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added through addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This lookup uses the id multi_state_view. The leader layouts use multiStateView, so a
      // layout file bound here must declare this exact spelling.
      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The last required lookup; if video_player is missing, the error names it even though the
      // first three views were found.
      id = R.id.video_player;
      SampleVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Returned only when all four views exist, with the root cast to LinearLayout.
      return new ActLiveBinding((LinearLayout) rootView, container, multiStateView, statusBarView,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
