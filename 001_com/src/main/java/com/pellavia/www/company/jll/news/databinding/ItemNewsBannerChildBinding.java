/*
 * Binds the item_news_banner_child layout inside a FrameLayout root. The layout holds an icon and
 * a tag image, both SimpleDraweeView, plus a LinearLayout tag container and a TextView title.
 * inflate builds the view tree and calls bind, which resolves the four children in a fixed order
 * and stops at the first missing one. The error names only that first id, so a layout missing
 * several views reports them one per run.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBannerChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final SimpleDraweeView tagIv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TextView titleTv;

  private ItemNewsBannerChildBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView newsIconIv, @NonNull SimpleDraweeView tagIv,
      @NonNull LinearLayout tagLy, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.newsIconIv = newsIconIv;
    this.tagIv = tagIv;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the explicit addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBannerChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      // tag_iv is checked before tag_ly, so if both are missing the error names tag_iv.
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

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new ItemNewsBannerChildBinding((FrameLayout) rootView, newsIconIv, tagIv, tagLy,
          titleTv);
    }
    // getResourceName yields the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
