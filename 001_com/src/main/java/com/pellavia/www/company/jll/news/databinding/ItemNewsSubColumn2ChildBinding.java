/*
 * Binds item_news_sub_column2_child, a FrameLayout root with one title TextView. bind reuses the
 * root itself as groupLayout, so getRoot and groupLayout return the same view, and looks up only
 * the title by ID. inflate builds the tree and calls bind.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemNewsSubColumn2ChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout groupLayout;

  @NonNull
  public final TextView titleText;

  private ItemNewsSubColumn2ChildBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout groupLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSubColumn2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSubColumn2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-derived layout params while
    // still returning the root. addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_sub_column2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSubColumn2ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast sits inside the block but does not set id, so a wrong root type throws
      // ClassCastException, not the missing-view message.
      FrameLayout groupLayout = (FrameLayout) rootView;
      id = R.id.title_tv;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemNewsSubColumn2ChildBinding((FrameLayout) rootView, groupLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
