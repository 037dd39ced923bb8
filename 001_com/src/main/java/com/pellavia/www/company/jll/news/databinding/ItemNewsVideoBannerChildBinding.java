/*
 * Gives typed access to the views of the item_news_video_banner_child layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up item_touch, player, tag_iv, tag_ly and title_tv in that order and builds the binding
 * only when all five are found. The player field is typed as EmptyControlCoverVideo and tag_iv as
 * a SimpleDraweeView, so those layout elements must really be of those classes. Otherwise the
 * assignment from findViewById fails with ClassCastException.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.video.EmptyControlCoverVideo;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsVideoBannerChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemTouch;

  @NonNull
  public final EmptyControlCoverVideo player;

  @NonNull
  public final SimpleDraweeView tagIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TextView titleTv;

  private ItemNewsVideoBannerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemTouch, @NonNull EmptyControlCoverVideo player,
      @NonNull SimpleDraweeView tagIv, @NonNull LinearLayout tagLy, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemTouch = itemTouch;
    this.player = player;
    this.tagIv = tagIv;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVideoBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach set to false. addView below
    // attaches the row when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_video_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoBannerChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result jumps past the return with id left on
    // that missing view. For example, a layout lacking tag_ly never reaches the title_tv lookup,
    // and the exception names tag_ly.
    missingId: {
      id = R.id.item_touch;
      View itemTouch = rootView.findViewById(id);
      if (itemTouch == null) {
        break missingId;
      }

      id = R.id.player;
      EmptyControlCoverVideo player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      SimpleDraweeView tagIv = rootView.findViewById(id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      LinearLayout tagLy = rootView.findViewById(id);
      if (tagLy == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ItemNewsVideoBannerChildBinding((ConstraintLayout) rootView, itemTouch, player,
          tagIv, tagLy, titleTv);
    }
    // getResourceName turns the failing id into its resource name, so the NullPointerException
    // message says which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
