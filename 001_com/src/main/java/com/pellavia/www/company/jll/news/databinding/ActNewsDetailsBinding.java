/*
 * Holds typed references to the views of the news details screen, whose root is a MultiStateView:
 * the bottom action bar, the comment counters, the video area and a nested toolbar binding. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up every required
 * id and then calls the private constructor. If any required view is absent, bind throws instead
 * of returning a partial object, so every field is non-null once an instance exists.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.news.R;

/** ViewBinding for {@code act_news_details.xml} layout resource. */
public final class ActNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentNumLy;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView diggIv;

  @NonNull
  public final LinearLayout iconsLl;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same MultiStateView.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final FrameLayout show;

  /**
   * A binding for an included layout, not a bare view; bind builds it from the view found under
   * the toolbar id, and its children are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SampleVideoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final FrameLayout videoShow;

  private ActNewsDetailsBinding(@NonNull MultiStateView rootView, @NonNull RelativeLayout bottomRl,
      @NonNull ImageView collectionIv, @NonNull ImageView commentIv,
      @NonNull LinearLayout commentNumLy, @NonNull TextView commentNumTv,
      @NonNull TextView commentTv, @NonNull FrameLayout container, @NonNull ImageView diggIv,
      @NonNull LinearLayout iconsLl, @NonNull MultiStateView multiStateView,
      @NonNull ImageView shareIv, @NonNull FrameLayout show, @NonNull LayoutToolbarBinding toolbar,
      @NonNull SampleVideoPlayer videoPlayer, @NonNull RelativeLayout videoRl,
      @NonNull FrameLayout videoShow) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.collectionIv = collectionIv;
    this.commentIv = commentIv;
    this.commentNumLy = commentNumLy;
    this.commentNumTv = commentNumTv;
    this.commentTv = commentTv;
    this.container = container;
    this.diggIv = diggIv;
    this.iconsLl = iconsLl;
    this.multiStateView = multiStateView;
    this.shareIv = shareIv;
    this.show = show;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.videoRl = videoRl;
    this.videoShow = videoShow;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no parent-derived layout params and
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given: the parent only supplies layout
    // params, and attaching separately keeps the returned view the layout root that bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.act_news_details, parent, false);
    // A parent is required when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was missing; if
    // bottom_rl is found but collection_iv is not, the exception names collection_iv and the
    // lookups after it are never tried.
    int id;
    // Any break skips past the constructor call straight to the exception below; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.bottom_rl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.collection_iv;
      ImageView collectionIv = rootView.findViewById(id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_num_ly;
      LinearLayout commentNumLy = rootView.findViewById(id);
      if (commentNumLy == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.digg_iv;
      ImageView diggIv = rootView.findViewById(id);
      if (diggIv == null) {
        break missingId;
      }

      id = R.id.icons_ll;
      LinearLayout iconsLl = rootView.findViewById(id);
      if (iconsLl == null) {
        break missingId;
      }

      // Cast instead of searched, so a root that is not a MultiStateView fails here with a
      // ClassCastException rather than with the missing-id message.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.show;
      FrameLayout show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so the nested bind never receives null.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.video_player;
      SampleVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_rl;
      RelativeLayout videoRl = rootView.findViewById(id);
      if (videoRl == null) {
        break missingId;
      }

      id = R.id.video_show;
      FrameLayout videoShow = rootView.findViewById(id);
      if (videoShow == null) {
        break missingId;
      }

      return new ActNewsDetailsBinding((MultiStateView) rootView, bottomRl, collectionIv, commentIv,
          commentNumLy, commentNumTv, commentTv, container, diggIv, iconsLl, multiStateView,
          shareIv, show, binding_toolbar, videoPlayer, videoRl, videoShow);
    }
    // Converts the numeric id to its resource name so the message shows a readable entry name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
