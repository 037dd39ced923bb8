/*
 * Binds item_news_sub_column_cls_child: a LinearLayout root, also exposed as groupLayout,
 * containing an icon SimpleDraweeView and a title TextView. inflate builds the tree and passes it
 * to bind. bind casts the root, then finds the icon and the title in that order, and returns a
 * binding only when both exist.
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

public final class ItemNewsSubColumnClsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, and it passes the same root object as both rootView and
   * groupLayout.
   */
  private ItemNewsSubColumnClsChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull SimpleDraweeView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSubColumnClsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSubColumnClsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets that parent's layout params but is attached only
    // through addView below. addView then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_sub_column_cls_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSubColumnClsChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before id is first assigned, so a wrong root type ends in ClassCastException instead
      // of the missing-view exception.
      LinearLayout groupLayout = (LinearLayout) rootView;
      id = R.id.icon_iv;
      SimpleDraweeView iconImage = (SimpleDraweeView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemNewsSubColumnClsChildBinding((LinearLayout) rootView, groupLayout, iconImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
