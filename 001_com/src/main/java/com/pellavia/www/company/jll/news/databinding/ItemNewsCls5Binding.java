/*
 * Binds the item_news_cls5 layout, a LinearLayout root with a divider view and a
 * FeedRootRecyclerView held in final fields. Both inflate overloads hand the root to bind, which
 * finds each child by ID and throws if either is absent. As a result, a returned instance never
 * holds a null view.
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

public final class ItemNewsCls5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  private ItemNewsCls5Binding(@NonNull LinearLayout rootView, @NonNull View newsDividerView,
      @NonNull FeedRootRecyclerView recyclerView) {
    this.root = rootView;
    this.newsDividerView = newsDividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsCls5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCls5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflate from attaching so the result is this layout's root and not the parent. The
    // attach, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_cls5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCls5Binding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookup order is divider, then recycler view. Breaking out leaves id set to whichever of the
    // two was not found.
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemNewsCls5Binding((LinearLayout) rootView, newsDividerView, recyclerView);
    }
    // Maps id to its resource name so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
