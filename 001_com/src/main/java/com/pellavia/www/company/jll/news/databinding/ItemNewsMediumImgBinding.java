/*
 * Gives typed access to the views of the medium image news item: a divider, the news icon, a tag
 * image and three linear containers for tags. inflate creates the view tree from the layout and
 * passes the root to bind; bind can also take a root inflated elsewhere. bind resolves six views
 * by ID and builds the holder only when all are present, so each public field refers to a view
 * found under the given root.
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
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsMediumImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final LinearLayout tag2Ly;

  @NonNull
  public final SimpleDraweeView tagIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final LinearLayout tagsLy;

  private ItemNewsMediumImgBinding(@NonNull LinearLayout rootView, @NonNull View newsDividerView,
      @NonNull SimpleDraweeView newsIconIv, @NonNull LinearLayout tag2Ly,
      @NonNull SimpleDraweeView tagIv, @NonNull LinearLayout tagLy, @NonNull LinearLayout tagsLy) {
    this.rootView = rootView;
    this.newsDividerView = newsDividerView;
    this.newsIconIv = newsIconIv;
    this.tag2Ly = tag2Ly;
    this.tagIv = tagIv;
    this.tagLy = tagLy;
    this.tagsLy = tagsLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMediumImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMediumImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; parent only informs its layout
    // parameters, and attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.item_news_medium_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMediumImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID just searched; for example, if tag2_ly is absent, news_divider_view and
    // news_icon_iv were already found, and tag_iv, tag_ly and tags_ly are never searched.
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = (SimpleDraweeView) rootView.findViewById(id);
      if (newsIconIv == null) {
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

      // Casting the root to LinearLayout requires the layout's top element to be a LinearLayout;
      // any other type throws ClassCastException here.
      return new ItemNewsMediumImgBinding((LinearLayout) rootView, newsDividerView, newsIconIv,
          tag2Ly, tagIv, tagLy, tagsLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
