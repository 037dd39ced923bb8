/*
 * Maps the item_news_btns_1 layout onto typed fields: three parallel slots, each with a
 * LinearLayout, a SimpleDraweeView and a TextView (ly1/icon1Iv/title1Tv through
 * ly3/icon3Iv/title3Tv), plus a divider. Both inflate methods pass the inflated root to bind. bind
 * finds all ten children or throws, naming the first missing one. The root is cast to LinearLayout
 * and returned by getRoot.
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

public final class ItemNewsBtns1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView icon1Iv;

  @NonNull
  public final SimpleDraweeView icon2Iv;

  @NonNull
  public final SimpleDraweeView icon3Iv;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView title3Tv;

  /**
   * Only bind constructs this, so every slot's layout, icon and title are present together.
   */
  private ItemNewsBtns1Binding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView icon1Iv,
      @NonNull SimpleDraweeView icon2Iv, @NonNull SimpleDraweeView icon3Iv,
      @NonNull LinearLayout ly1, @NonNull LinearLayout ly2, @NonNull LinearLayout ly3,
      @NonNull View newsDividerView, @NonNull TextView title1Tv, @NonNull TextView title2Tv,
      @NonNull TextView title3Tv) {
    this.rootView = rootView;
    this.icon1Iv = icon1Iv;
    this.icon2Iv = icon2Iv;
    this.icon3Iv = icon3Iv;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.newsDividerView = newsDividerView;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.title3Tv = title3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBtns1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBtns1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the return value is the item root, not the parent.
    // The parent is used only for layout params. attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_news_btns_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBtns1Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // All icons are checked first, then the slot layouts, the divider and the titles. The first
    // null ends the search, and a wrong-typed child throws ClassCastException at its cast. So with
    // several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.icon1_iv;
      SimpleDraweeView icon1Iv = (SimpleDraweeView) rootView.findViewById(id);
      if (icon1Iv == null) {
        break missingId;
      }

      id = R.id.icon2_iv;
      SimpleDraweeView icon2Iv = (SimpleDraweeView) rootView.findViewById(id);
      if (icon2Iv == null) {
        break missingId;
      }

      id = R.id.icon3_iv;
      SimpleDraweeView icon3Iv = (SimpleDraweeView) rootView.findViewById(id);
      if (icon3Iv == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = (LinearLayout) rootView.findViewById(id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = (LinearLayout) rootView.findViewById(id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = (LinearLayout) rootView.findViewById(id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = (TextView) rootView.findViewById(id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TextView title2Tv = (TextView) rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.title3_tv;
      TextView title3Tv = (TextView) rootView.findViewById(id);
      if (title3Tv == null) {
        break missingId;
      }

      return new ItemNewsBtns1Binding((LinearLayout) rootView, icon1Iv, icon2Iv, icon3Iv, ly1, ly2,
          ly3, newsDividerView, title1Tv, title2Tv, title3Tv);
    }
    // For example, if icon2_iv and title3_tv are both missing, id is R.id.icon2_iv here and the
    // message ends in package:id/icon2_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
