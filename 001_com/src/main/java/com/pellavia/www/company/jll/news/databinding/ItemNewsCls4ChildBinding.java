/*
 * Binds the item_news_cls4_child layout, a LinearLayout root holding a SimpleDraweeView as iconIv
 * and a TextView as titleTv. Either inflate overload ends in bind, which checks the icon and then
 * the title and throws on the first one missing. A returned instance therefore holds both views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsCls4ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView iconIv;

  @NonNull
  public final TextView titleTv;

  private ItemNewsCls4ChildBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView iconIv, @NonNull TextView titleTv) {
    this.root = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsCls4ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCls4ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. The manual addView
    // below covers attachToParent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_cls4_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCls4ChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // A missing icon_iv stops the search before title_tv, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.icon_iv;
      SimpleDraweeView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups passed.
      return new ItemNewsCls4ChildBinding((LinearLayout) rootView, iconIv, titleTv);
    }
    // id is the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
