/*
 * Binds the item_news_image_list_child layout, a LinearLayout root containing an icon view. The
 * inflate overloads parse the layout and call bind, which exposes the root a second time as ly.
 * bind then finds the icon by id or throws naming it.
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

public final class ItemNewsImageListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  private ItemNewsImageListChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ly,
      @NonNull SimpleDraweeView newsIconIv) {
    this.rootView = rootView;
    this.ly = ly;
    this.newsIconIv = newsIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemNewsImageListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImageListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_image_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImageListChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout ly = (LinearLayout) rootView;

      // This is the only lookup, so news_icon_iv is the only name the exception below can report.
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      return new ItemNewsImageListChildBinding((LinearLayout) rootView, ly, newsIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
