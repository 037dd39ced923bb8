/*
 * Binds item_news_sub_column_cls, whose LinearLayout root contains a divider and a
 * FeedRootRecyclerView. Its fields and lookup order match ItemNewsSubColumnBinding; only the
 * inflated layout differs. bind stops at the first missing ID and throws, so a returned binding
 * holds both children.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.FeedRootRecyclerView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsSubColumnClsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  private ItemNewsSubColumnClsBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull FeedRootRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSubColumnClsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSubColumnClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_sub_column_cls, parent, false);
    // attachToParent true needs a non-null parent. The inflater call above never attaches, so this
    // is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSubColumnClsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_divider_view;
      // Looked up before the recycler view, so when both are absent the divider's ID is the one
      // reported.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = (FeedRootRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemNewsSubColumnClsBinding((LinearLayout) rootView, dividerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
