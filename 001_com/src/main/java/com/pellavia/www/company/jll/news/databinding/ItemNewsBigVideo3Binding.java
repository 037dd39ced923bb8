/*
 * Collects the children of the item_news_big_video_3 layout into final fields: comment, praise,
 * share and tag layouts, count texts, an image view, a time text, the title, the video
 * RelativeLayout and its player. The field ly holds the root layout. Callers obtain an instance
 * through inflate or bind, and inflate always delegates to bind. bind resolves eleven children by
 * id, reports the first missing one by resource name, and casts the root to LinearLayout for both
 * rootView and ly.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBigVideo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLy;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final ImageView diggIv;

  @NonNull
  public final TextView diggNumTv;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final SampleVideoPlayer player;

  @NonNull
  public final LinearLayout praiseLy;

  @NonNull
  public final LinearLayout shareLy;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TagTextView titleTv;

  @NonNull
  public final RelativeLayout videoRl;

  /**
   * Private, so rootView and ly are always the same object, since bind passes the root for both.
   */
  private ItemNewsBigVideo3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLy, @NonNull TextView commentNumTv,
      @NonNull ImageView diggIv, @NonNull TextView diggNumTv, @NonNull LinearLayout ly,
      @NonNull SampleVideoPlayer player, @NonNull LinearLayout praiseLy,
      @NonNull LinearLayout shareLy, @NonNull LinearLayout tagLy, @NonNull TextView timeTv,
      @NonNull TagTextView titleTv, @NonNull RelativeLayout videoRl) {
    this.rootView = rootView;
    this.commentLy = commentLy;
    this.commentNumTv = commentNumTv;
    this.diggIv = diggIv;
    this.diggNumTv = diggNumTv;
    this.ly = ly;
    this.player = player;
    this.praiseLy = praiseLy;
    this.shareLy = shareLy;
    this.tagLy = tagLy;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.videoRl = videoRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBigVideo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, which leaves it detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBigVideo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's root rather than the parent. If
    // attachToParent is true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_news_big_video_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBigVideo3Binding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so a break leaves it pointing at the absent view.
    int id;
    // Lookups run in the order shown, and the first null jumps out of the block to the error. A
    // child with the expected id but another class throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.comment_ly;
      LinearLayout commentLy = (LinearLayout) rootView.findViewById(id);
      if (commentLy == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = (TextView) rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.digg_iv;
      ImageView diggIv = (ImageView) rootView.findViewById(id);
      if (diggIv == null) {
        break missingId;
      }

      id = R.id.digg_num_tv;
      TextView diggNumTv = (TextView) rootView.findViewById(id);
      if (diggNumTv == null) {
        break missingId;
      }

      // The "ly" view is the root layout itself.
      LinearLayout ly = (LinearLayout) rootView;

      // Because ly needs no lookup, id still holds R.id.digg_num_tv until this assignment. That is
      // harmless, since nothing can break in between.
      id = R.id.player;
      SampleVideoPlayer player = (SampleVideoPlayer) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.praise_ly;
      LinearLayout praiseLy = (LinearLayout) rootView.findViewById(id);
      if (praiseLy == null) {
        break missingId;
      }

      id = R.id.share_ly;
      LinearLayout shareLy = (LinearLayout) rootView.findViewById(id);
      if (shareLy == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      LinearLayout tagLy = (LinearLayout) rootView.findViewById(id);
      if (tagLy == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TagTextView titleTv = (TagTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_rl;
      RelativeLayout videoRl = (RelativeLayout) rootView.findViewById(id);
      if (videoRl == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ly.
      return new ItemNewsBigVideo3Binding((LinearLayout) rootView, commentLy, commentNumTv, diggIv,
          diggNumTv, ly, player, praiseLy, shareLy, tagLy, timeTv, titleTv, videoRl);
    }
    // For example, if praise_ly is absent, id is R.id.praise_ly and the message ends in
    // package:id/praise_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
