/*
 * Binds the item_news_special_list layout and exposes each view as a typed field. Its LinearLayout
 * root holds a BannerViewPager, a "more" text view, and a title icon and title text. inflate
 * builds the view tree and delegates to bind. bind looks up the four children in order and throws
 * on the first one it cannot find, so a returned binding always has every field set.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemNewsSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ItemNewsSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerPager, @NonNull TextView moreText,
      @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.moreText = moreText;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; the parent,
    // when given, only supplies layout params. A true attachToParent then needs that parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_news_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSpecialListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the lookup that came back null.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerPager = (BannerViewPager) rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.title_icon_iv;
      ImageView titleIcon = (ImageView) rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_icon_tv;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout would fail.
      return new ItemNewsSpecialListBinding((LinearLayout) rootView, bannerPager, moreText,
          titleIcon, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
