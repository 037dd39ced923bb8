/*
 * Wraps the item_news_cls_list layout, whose root is itself a FeedRootRecyclerView, so there are
 * no children to look up. inflate parses the layout and hands the root to bind, which only checks
 * it for null and casts it.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.FeedRootRecyclerView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsClsListBinding implements ViewBinding {
  @NonNull
  private final FeedRootRecyclerView rootView;

  /**
   * Same object as rootView, exposed under this name so callers can use the root directly as the
   * list.
   */
  @NonNull
  public final FeedRootRecyclerView recyclerView;

  private ItemNewsClsListBinding(@NonNull FeedRootRecyclerView rootView,
      @NonNull FeedRootRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FeedRootRecyclerView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemNewsClsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsClsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_cls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsClsListBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming the argument before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is of any other type.
    FeedRootRecyclerView recyclerView = (FeedRootRecyclerView) rootView;

    return new ItemNewsClsListBinding((FeedRootRecyclerView) rootView, recyclerView);
  }
}
