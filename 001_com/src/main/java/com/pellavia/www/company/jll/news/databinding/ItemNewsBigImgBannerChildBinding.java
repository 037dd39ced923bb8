/*
 * Binds the item_news_big_img_banner_child layout, whose CardView root holds a single
 * SimpleDraweeView icon. Callers can inflate it, which builds the tree and passes the root to
 * bind, or call bind on a view they already have. bind throws if the icon id is absent.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBigImgBannerChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  private ItemNewsBigImgBannerChildBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView newsIconIv) {
    this.rootView = rootView;
    this.newsIconIv = newsIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBigImgBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBigImgBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_big_img_banner_child, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBigImgBannerChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      // When the icon is missing, id still equals news_icon_iv, which the code after the block
      // turns into the error message.
      if (newsIconIv == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new ItemNewsBigImgBannerChildBinding((CardView) rootView, newsIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
