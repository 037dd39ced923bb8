/*
 * Wraps the item_news_special layout so callers reach its root and five child views through typed
 * final fields. inflate builds the view tree and hands its root to bind. bind can also be called
 * on a root that already exists; it resolves each child by ID in a fixed order and constructs the
 * binding only when every one is found. The root must be a LinearLayout, and getRoot and
 * linearRoot return the same object.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final SimpleDraweeView newsIconView;

  @NonNull
  public final LinearLayout tag2Layout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Private, so every instance comes through bind, after each view has been checked for null.
   */
  private ItemNewsSpecialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearRoot,
      @NonNull View newsDividerView, @NonNull SimpleDraweeView newsIconView,
      @NonNull LinearLayout tag2Layout, @NonNull LinearLayout tagLayout,
      @NonNull LinearLayout tagsLayout) {
    this.rootView = rootView;
    this.linearRoot = linearRoot;
    this.newsDividerView = newsDividerView;
    this.newsIconView = newsIconView;
    this.tag2Layout = tag2Layout;
    this.tagLayout = tagLayout;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the layout root. attachToParent true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_news_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSpecialBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a root of another type fails with ClassCastException rather than
    // the missing-view message.
    LinearLayout linearRoot = (LinearLayout) rootView;
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. For example, if news_divider_view exists but news_icon_iv does not, the message names
    // news_icon_iv.
    missingId: {
      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconView = (SimpleDraweeView) rootView.findViewById(id);
      if (newsIconView == null) {
        break missingId;
      }

      id = R.id.tag2_ly;
      LinearLayout tag2Layout = (LinearLayout) rootView.findViewById(id);
      if (tag2Layout == null) {
        break missingId;
      }

      id = R.id.tag_ly;
      LinearLayout tagLayout = (LinearLayout) rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tags_ly;
      LinearLayout tagsLayout = (LinearLayout) rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      return new ItemNewsSpecialBinding((LinearLayout) rootView, linearRoot, newsDividerView,
          newsIconView, tag2Layout, tagLayout, tagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
