/*
 * Gives typed access to the item_subscribe_menu layout, whose FrameLayout root also serves as the
 * leftFy field. The three other views are left_view, new_tv and title_tv. inflate creates the tree
 * and hands the root to bind. bind searches for those three ids and returns a binding only when
 * each is present; otherwise it throws NullPointerException naming the first id not found.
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

public final class ItemSubscribeMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout leftFy;

  @NonNull
  public final View leftView;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView titleTv;

  private ItemSubscribeMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout leftFy,
      @NonNull View leftView, @NonNull TextView newTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftFy = leftFy;
    this.leftView = leftView;
    this.newTv = newTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // leftFy is the root itself, not a looked-up child, so it is never missing. Because this
      // cast runs before any lookup, a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout leftFy = (FrameLayout) rootView;

      // Only these three children are searched, in this order. A missing new_tv, for example,
      // leaves id on R.id.new_tv, and title_tv is not looked up.
      id = R.id.left_view;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // leftFy and the root argument are the same object, so getRoot and leftFy return the same
      // FrameLayout.
      return new ItemSubscribeMenuBinding((FrameLayout) rootView, leftFy, leftView, newTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
