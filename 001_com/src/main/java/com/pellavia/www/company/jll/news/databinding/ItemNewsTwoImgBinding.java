/*
 * Binds the two-image news item layout: a LinearLayout root with a divider, two SimpleDraweeView
 * images, two tag containers and a TagTextView title. Inflate builds the view tree and hands its
 * root to bind. Bind resolves the six child views by id in declaration order and returns the
 * binding only when all are found. The first missing id ends the lookups, and its resource name is
 * put in the thrown NullPointerException.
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
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsTwoImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final SimpleDraweeView newsIcon1Iv;

  @NonNull
  public final SimpleDraweeView newsIcon2Iv;

  /**
   * A second tag container, distinct from tagLy; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout tag2Ly;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TagTextView titleTv;

  private ItemNewsTwoImgBinding(@NonNull LinearLayout rootView, @NonNull View newsDividerView,
      @NonNull SimpleDraweeView newsIcon1Iv, @NonNull SimpleDraweeView newsIcon2Iv,
      @NonNull LinearLayout tag2Ly, @NonNull LinearLayout tagLy, @NonNull TagTextView titleTv) {
    this.rootView = rootView;
    this.newsDividerView = newsDividerView;
    this.newsIcon1Iv = newsIcon1Iv;
    this.newsIcon2Iv = newsIcon2Iv;
    this.tag2Ly = tag2Ly;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens afterwards so the returned
    // view stays the item root.
    View root = inflater.inflate(R.layout.item_news_two_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTwoImgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.news_icon1_iv;
      SimpleDraweeView newsIcon1Iv = rootView.findViewById(id);
      if (newsIcon1Iv == null) {
        break missingId;
      }

      id = R.id.news_icon2_iv;
      SimpleDraweeView newsIcon2Iv = rootView.findViewById(id);
      if (newsIcon2Iv == null) {
        break missingId;
      }

      // tag2_ly is looked up before tag_ly, so if both are missing the message reports tag2_ly.
      id = R.id.tag2_ly;
      LinearLayout tag2Ly = rootView.findViewById(id);
      if (tag2Ly == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      LinearLayout tagLy = rootView.findViewById(id);
      if (tagLy == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TagTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, after
      // all six lookups have passed.
      return new ItemNewsTwoImgBinding((LinearLayout) rootView, newsDividerView, newsIcon1Iv,
          newsIcon2Iv, tag2Ly, tagLy, titleTv);
    }
    // id holds whichever lookup broke out, and getResourceName resolves that resource for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
