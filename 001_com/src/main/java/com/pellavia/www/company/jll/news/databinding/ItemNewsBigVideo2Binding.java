/*
 * Gives direct, typed access to the views of the item_news_big_video_2 layout: comment, share and
 * tag layouts, a time text, the title, the video RelativeLayout and its player. inflate creates
 * the layout, and bind resolves every child. A binding exists only if all seven children were
 * found. Otherwise bind throws a NullPointerException that names the first missing id in lookup
 * order.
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

import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBigVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLy;

  @NonNull
  public final SampleVideoPlayer player;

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
   * Reached only from bind, so none of these references is null.
   */
  private ItemNewsBigVideo2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentLy,
      @NonNull SampleVideoPlayer player, @NonNull LinearLayout shareLy, @NonNull LinearLayout tagLy,
      @NonNull TextView timeTv, @NonNull TagTextView titleTv, @NonNull RelativeLayout videoRl) {
    this.rootView = rootView;
    this.commentLy = commentLy;
    this.player = player;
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
  public static ItemNewsBigVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBigVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so inflate returns the item root
    // instead of the parent. The manual addView needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_news_big_video_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBigVideo2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the last value names the view that failed.
    int id;
    // Each child is cast as soon as it is found. A mismatched type therefore throws
    // ClassCastException before the null test. The first null jumps past the constructor to the
    // error.
    missingId: {
      id = R.id.comment_ly;
      LinearLayout commentLy = (LinearLayout) rootView.findViewById(id);
      if (commentLy == null) {
        break missingId;
      }

      id = R.id.player;
      SampleVideoPlayer player = (SampleVideoPlayer) rootView.findViewById(id);
      if (player == null) {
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

      return new ItemNewsBigVideo2Binding((LinearLayout) rootView, commentLy, player, shareLy,
          tagLy, timeTv, titleTv, videoRl);
    }
    // For example, with video_rl missing after all earlier views are found, id is R.id.video_rl
    // and the message ends in package:id/video_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
