/*
 * Binds the item_news_marquee_news layout: a LinearLayout with a divider view and an
 * EasyMarqueeTextView title. inflate parses the layout and hands the root to bind, which finds the
 * divider and then the title. bind returns a holder with final fields or throws naming the first
 * absent view.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.EasyMarqueeTextView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsMarqueeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newsDividerView;

  /**
   * A custom marquee text view, not a plain TextView, so the layout's title_tv must be of this
   * type.
   */
  @NonNull
  public final EasyMarqueeTextView titleTv;

  private ItemNewsMarqueeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull View newsDividerView, @NonNull EasyMarqueeTextView titleTv) {
    this.rootView = rootView;
    this.newsDividerView = newsDividerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemNewsMarqueeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMarqueeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_marquee_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMarqueeNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id set to the failing identifier; if the divider is absent,
    // the title lookup never runs.
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // findViewById is generic, so the cast happens at this assignment. A view with this id but
      // of a different type throws ClassCastException here, not the missing-view exception.
      EasyMarqueeTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewsMarqueeNewsBinding((LinearLayout) rootView, newsDividerView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
