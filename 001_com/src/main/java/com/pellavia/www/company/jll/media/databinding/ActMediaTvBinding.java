/*
 * Gives typed access to the act_media_tv layout, whose root is itself a MultiStateView. It holds a
 * RecyclerView, a toolbar back image, a toolbar RelativeLayout, a toolbar title text and a
 * SampleVideoPlayer. Unlike ActMediaFmBinding, the toolbar parts are separate fields here instead
 * of a nested binding. The inflate overloads inflate the layout and pass the root to bind, which
 * checks the children in order and throws, naming the first missing id.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.media.R;

public final class ActMediaTvBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  /**
   * Same object as the root view. bind takes it from rootView, so getRoot and this field return
   * one instance.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final RelativeLayout toolbarRl;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final SampleVideoPlayer videoPlayer;

  private ActMediaTvBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView toolbarBackIv, @NonNull RelativeLayout toolbarRl,
      @NonNull TextView toolbarTitleTv, @NonNull SampleVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarRl = toolbarRl;
    this.toolbarTitleTv = toolbarTitleTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediaTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_media_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediaTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a MultiStateView fails with
      // ClassCastException instead of the missing-view error.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // From here on, each lookup stores its id first, so a break carries the missing view's id to
      // the message after the block.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = rootView.findViewById(id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_rl;
      RelativeLayout toolbarRl = rootView.findViewById(id);
      if (toolbarRl == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeed.
      return new ActMediaTvBinding((MultiStateView) rootView, multiStateView, recyclerView,
          toolbarBackIv, toolbarRl, toolbarTitleTv, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
