/*
 * Binds the item_news_banner2_child layout: a SimpleDraweeView icon and a TextView title inside a
 * RelativeLayout root. bind checks the icon first and then the title. The id variable tracks the
 * current lookup, so a failure reports exactly that view's resource name. inflate is a thin
 * wrapper that builds the tree and calls bind.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBanner2ChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final TextView titleTv;

  private ItemNewsBanner2ChildBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView newsIconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.newsIconIv = newsIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBanner2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBanner2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_news_banner2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBanner2ChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      // Reassigning id before this lookup means a missing title reports title_tv, not the icon id
      // checked earlier.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws.
      return new ItemNewsBanner2ChildBinding((RelativeLayout) rootView, newsIconIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
