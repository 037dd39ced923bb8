/*
 * Collects typed references for the normal news item layout: a divider, the news icon image and
 * its rounded container, a tag image with its container, the tagged title text and a video image.
 * inflate builds the layout's view tree and delegates to bind, which may also be called on a root
 * inflated elsewhere. bind finds seven views by ID in a fixed order and returns a holder only when
 * all of them exist; the first absent one stops the search and is named in a NullPointerException.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final RoundRelativeLayout newsIconRl;

  @NonNull
  public final SimpleDraweeView tagIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TagTextView titleTv;

  @NonNull
  public final ImageView videoIv;

  private ItemNewsNormalBinding(@NonNull LinearLayout rootView, @NonNull View newsDividerView,
      @NonNull SimpleDraweeView newsIconIv, @NonNull RoundRelativeLayout newsIconRl,
      @NonNull SimpleDraweeView tagIv, @NonNull LinearLayout tagLy, @NonNull TagTextView titleTv,
      @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.newsDividerView = newsDividerView;
    this.newsIconIv = newsIconIv;
    this.newsIconRl = newsIconRl;
    this.tagIv = tagIv;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; with the false flag the inflater does not attach the
    // root, and addView below attaches it when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so the failure path can report exactly which ID was
    // missing; with seven lookups, a miss on video_iv means the other six were all found.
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

      id = R.id.news_icon_rl;
      RoundRelativeLayout newsIconRl = (RoundRelativeLayout) rootView.findViewById(id);
      if (newsIconRl == null) {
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

      id = R.id.title_tv;
      TagTextView titleTv = (TagTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = (ImageView) rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      // The LinearLayout cast enforces the type of the layout's top element; the seven children
      // found above are passed in the constructor's parameter order.
      return new ItemNewsNormalBinding((LinearLayout) rootView, newsDividerView, newsIconIv,
          newsIconRl, tagIv, tagLy, titleTv, videoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
