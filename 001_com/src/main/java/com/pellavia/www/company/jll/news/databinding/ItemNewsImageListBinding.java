/*
 * Binds the item_news_image_list layout: a LinearLayout with a divider view and a RecyclerView.
 * The inflate overloads parse the layout and delegate to bind. bind looks up the divider and then
 * the list by id, and either returns a holder with final fields or throws naming the first absent
 * view.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemNewsImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View newsDividerView;

  /**
   * A plain RecyclerView; ItemNewsMediaBinding binds the same recycler_view id as a
   * FeedRootRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemNewsImageListBinding(@NonNull LinearLayout rootView, @NonNull View newsDividerView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.newsDividerView = newsDividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemNewsImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImageListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and each failure breaks out with id naming it. If both views are
    // missing, only news_divider_view is reported, because the second lookup is never reached.
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewsImageListBinding((LinearLayout) rootView, newsDividerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
