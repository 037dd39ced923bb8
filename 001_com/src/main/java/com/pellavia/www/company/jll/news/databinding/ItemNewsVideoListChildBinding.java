/*
 * Gives typed access to the views of the item_news_video_list_child layout: a LinearLayout root
 * with a SimpleDraweeView icon, a tag container and a TagTextView title. inflate creates the view
 * tree and passes it to bind. bind looks up news_icon_iv, tag_ly and title_tv and returns a
 * binding only when all three resolve. Because title_tv is typed as TagTextView here, that layout
 * element must be of that class for the lookup to succeed.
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

public final class ItemNewsVideoListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TagTextView titleTv;

  private ItemNewsVideoListChildBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView newsIconIv, @NonNull LinearLayout tagLy,
      @NonNull TagTextView titleTv) {
    this.rootView = rootView;
    this.newsIconIv = newsIconIv;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVideoListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_video_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoListChildBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block with id naming the missing view. For example, an absent
    // news_icon_iv stops the search at once, and the error names news_icon_iv without checking
    // tag_ly or title_tv.
    missingId: {
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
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

      // All three views were found by this point. The root must be a LinearLayout for this cast to
      // succeed.
      return new ItemNewsVideoListChildBinding((LinearLayout) rootView, newsIconIv, tagLy,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
