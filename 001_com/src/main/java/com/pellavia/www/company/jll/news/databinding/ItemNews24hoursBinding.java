/*
 * Binds the item_news_24hours layout, a LinearLayout holding a banner pager, a text view and a
 * plain divider view. inflate creates the tree and hands it to bind. bind finds the three children
 * in order and wraps them only when all are present. The banner pager is exposed as it is, so any
 * setup it needs is done by the caller through the public field.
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

import com.pellavia.www.company.jll.news.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemNews24hoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView moreTv;

  /**
   * Typed as a plain View because only its presence and position are bound. The lookup still fails
   * if news_divider_view is absent.
   */
  @NonNull
  public final View newsDividerView;

  private ItemNews24hoursBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView moreTv,
      @NonNull View newsDividerView) {
    this.root = rootView;
    this.bannerViewPager = bannerViewPager;
    this.moreTv = moreTv;
    this.newsDividerView = newsDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNews24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent-based layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not joined here. The flag below adds the view, and
    // it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_news_24hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews24hoursBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The order is banner_view_pager, more_tv, news_divider_view. The first id whose lookup
    // returns null stops the search.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNews24hoursBinding((LinearLayout) rootView, bannerViewPager, moreTv,
          newsDividerView);
    }
    // Only the break reaches here, with id set to the failed lookup. A missing more_tv gives a
    // name of the form package:id/more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
