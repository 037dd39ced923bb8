/*
 * Binds the layout_news_tab_menus_title layout, whose root is a LinearLayout. It holds typed
 * references to the icon_iv image view, a Fresco SimpleDraweeView, and the title_tv text view.
 * Each inflate overload runs inflation and then bind. bind resolves icon_iv before title_tv and
 * throws with the missing resource name on the first lookup that returns null.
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

public final class LayoutNewsTabMenusTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView iconIv;

  @NonNull
  public final TextView titleTv;

  private LayoutNewsTabMenusTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView iconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTabMenusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTabMenusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Any attaching happens in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_tab_menus_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTabMenusTitleBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: a missing icon_iv is reported before title_tv is ever
    // looked up.
    missingId: {
      id = R.id.icon_iv;
      // The cast assumes the view under icon_iv is a SimpleDraweeView, and a different widget type
      // there throws.
      SimpleDraweeView iconIv = (SimpleDraweeView) rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutNewsTabMenusTitleBinding((LinearLayout) rootView, iconIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
