/*
 * Wraps the item_news_adv_banner_child layout, a FrameLayout root holding one SimpleDraweeView
 * icon, so callers reach the image without repeated findViewById calls. inflate creates the view
 * tree and delegates to bind, which checks that the single icon exists before it builds the
 * binding.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsAdvBannerChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  private ItemNewsAdvBannerChildBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView newsIconIv) {
    this.rootView = rootView;
    this.newsIconIv = newsIconIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsAdvBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsAdvBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that any attaching is done by the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_news_adv_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsAdvBannerChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new ItemNewsAdvBannerChildBinding((FrameLayout) rootView, newsIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
