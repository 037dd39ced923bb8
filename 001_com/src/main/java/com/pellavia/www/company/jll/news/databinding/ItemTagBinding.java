/*
 * Binds the item_tag layout, whose root is a FrameLayout, to typed references for its tv_tags text
 * view and its view linear layout. Both inflate methods finish in bind, and any caller that
 * already holds an inflated root can also use bind. bind looks up each child once and stops with
 * an exception as soon as one is missing.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the id tv_tags, not from an id called tags.
   */
  @NonNull
  public final TextView tags;

  @NonNull
  public final LinearLayout view;

  private ItemTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTags,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.tags = tvTags;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params that suit that
    // parent. Attaching happens by hand below, so when attachToParent is true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_tags;
      TextView tags = (TextView) rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ItemTagBinding((FrameLayout) rootView, tags, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
