/*
 * Binds the item_news_big_video_1 layout into final fields: a divider, a SampleVideoPlayer, the
 * tag image and tag layouts, and the title. Callers get an instance from inflate or bind. Each
 * route runs the lookups in bind, so a returned binding always has every field set. The root view
 * is cast to LinearLayout, and getRoot returns it.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBigVideo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final SampleVideoPlayer player;

  @NonNull
  public final LinearLayout tag2Ly;

  @NonNull
  public final SimpleDraweeView tagIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final LinearLayout tagsLy;

  @NonNull
  public final TagTextView titleTv;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ItemNewsBigVideo1Binding(@NonNull LinearLayout rootView, @NonNull View newsDividerView,
      @NonNull SampleVideoPlayer player, @NonNull LinearLayout tag2Ly,
      @NonNull SimpleDraweeView tagIv, @NonNull LinearLayout tagLy, @NonNull LinearLayout tagsLy,
      @NonNull TagTextView titleTv) {
    this.rootView = rootView;
    this.newsDividerView = newsDividerView;
    this.player = player;
    this.tag2Ly = tag2Ly;
    this.tagIv = tagIv;
    this.tagLy = tagLy;
    this.tagsLy = tagsLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBigVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBigVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item itself, not the parent. The
    // parent still shapes its layout params. Adding the view afterwards requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_big_video_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBigVideo1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is how the error below knows which view was
    // missing.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the error.
    // Lookups run top to bottom and stop at the first absent child. A child of the wrong type
    // fails earlier, at its cast.
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.player;
      SampleVideoPlayer player = (SampleVideoPlayer) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tag2_ly;
      LinearLayout tag2Ly = (LinearLayout) rootView.findViewById(id);
      if (tag2Ly == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      SimpleDraweeView tagIv = (SimpleDraweeView) rootView.findViewById(id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      LinearLayout tagLy = (LinearLayout) rootView.findViewById(id);
      if (tagLy == null) {
        break missingId;
      }

      id = R.id.tags_ly;
      LinearLayout tagsLy = (LinearLayout) rootView.findViewById(id);
      if (tagsLy == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TagTextView titleTv = (TagTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemNewsBigVideo1Binding((LinearLayout) rootView, newsDividerView, player,
          tag2Ly, tagIv, tagLy, tagsLy, titleTv);
    }
    // For example, if the player is absent, id equals R.id.player and the exception names it as
    // package:id/player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
