/*
 * Keeps typed references to the views of the act_video_list layout under a ConstraintLayout root:
 * a bottom RelativeLayout with a comment icon and text, a FrameLayout container and an included
 * toolbar. inflate builds the tree without attaching it, adds it to the parent only on request,
 * then calls bind. bind resolves the five children in order and returns the holder, or throws
 * naming the first one absent.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.news.R;

public final class ActVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  /**
   * A plain FrameLayout; the holder only exposes it and places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull ImageView commentIv, @NonNull TextView commentTv,
      @NonNull FrameLayout fragment, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the explicit addView below is the only
    // attach step. With attachToParent true, a null parent would fail at that call.
    View root = inflater.inflate(R.layout.act_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.bottom_rl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // The toolbar is an included layout, so after the null check it is wrapped by its own
      // binding's bind, which does its own lookups on that subtree.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout; another type throws ClassCastException at this cast.
      return new ActVideoListBinding((ConstraintLayout) rootView, bottomRl, commentIv, commentTv,
          fragment, binding_toolbar);
    }
    // The label block is left only through a break, so id is the first unresolved id. For example,
    // a layout lacking comment_tv and fragment reports comment_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
