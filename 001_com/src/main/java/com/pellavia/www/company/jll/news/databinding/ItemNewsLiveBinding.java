/*
 * Binds the item_news_live layout: a RelativeLayout root with two LinearLayouts, an icon view, an
 * image view, and two text views. The inflate overloads parse the layout and delegate to bind.
 * bind resolves all six children by id in a fixed order and either builds a holder with final
 * fields or throws naming the first one that is absent. The constructor is private, so a holder
 * exists only after every lookup has succeeded.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  @NonNull
  public final ImageView numberIv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout tagLy;

  @NonNull
  public final TextView titleTv;

  private ItemNewsLiveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liner,
      @NonNull SimpleDraweeView newsIconIv, @NonNull ImageView numberIv,
      @NonNull TextView numberTv, @NonNull LinearLayout tagLy, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.liner = liner;
    this.newsIconIv = newsIconIv;
    this.numberIv = numberIv;
    this.numberTv = numberTv;
    this.tagLy = tagLy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout params; the explicit addView is the
    // sole attach.
    View root = inflater.inflate(R.layout.item_news_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The six checks run top to bottom, and the first null breaks out. For example, if liner and
    // news_icon_iv are found but number_iv is not, id is R.id.number_iv at the break. number_tv,
    // tag_ly and title_tv are then never tried, so a second absent view goes unreported until the
    // first is present.
    missingId: {
      id = R.id.liner;
      LinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      id = R.id.number_iv;
      ImageView numberIv = rootView.findViewById(id);
      if (numberIv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNewsLiveBinding((RelativeLayout) rootView, liner, newsIconIv, numberIv,
          numberTv, tagLy, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
