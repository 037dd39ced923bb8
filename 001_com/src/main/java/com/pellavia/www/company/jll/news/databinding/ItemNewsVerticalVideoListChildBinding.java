/*
 * Binds the vertical-video list child layout, a RoundRelativeLayout root with a touch view, a news
 * image, a tag image, a tag container and a title. Inflate produces the tree and gives its root to
 * bind. Bind looks up the five children by id in turn and returns the binding only when every one
 * is found. The first absent id stops the lookups and is named in the thrown NullPointerException.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsVerticalVideoListChildBinding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Declared as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View itemTouch;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final SimpleDraweeView tagIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TextView titleTv;

  private ItemNewsVerticalVideoListChildBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull View itemTouch, @NonNull SimpleDraweeView newsIconIv, @NonNull SimpleDraweeView tagIv,
      @NonNull LinearLayout tagLy, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemTouch = itemTouch;
    this.newsIconIv = newsIconIv;
    this.tagIv = tagIv;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVerticalVideoListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVerticalVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_vertical_video_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVerticalVideoListChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // item_touch is checked first; if it and title_tv are both missing, the message names
      // item_touch.
      id = R.id.item_touch;
      View itemTouch = rootView.findViewById(id);
      if (itemTouch == null) {
        break missingId;
      }

      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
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

      // The root cast throws ClassCastException unless the inflated root is a RoundRelativeLayout,
      // even once all five children were found.
      return new ItemNewsVerticalVideoListChildBinding((RoundRelativeLayout) rootView, itemTouch,
          newsIconIv, tagIv, tagLy, titleTv);
    }
    // Reached only by a break, so id is the first resource not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
