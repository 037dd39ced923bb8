/*
 * Wraps the inflated layout_toolbar tree in a ViewBinding for a toolbar under a ConstraintLayout
 * root. The toolbar has back, close, icon and menu images, a menu TextView and a title TextView, a
 * divider and a status bar view. The inflate overloads build the tree and pass it to bind, which
 * looks up the eight child views in a fixed order and stops at the first one missing.
 * toolbarContainer is not a separate child but the root itself.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarCloseIv;

  /**
   * Same object as rootView and getRoot, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Typed as plain View, so any widget class may carry this id without a cast failing.
   */
  @NonNull
  public final View toolbarDividerView;

  @NonNull
  public final ImageView toolbarIconIv;

  @NonNull
  public final ImageView toolbarMenuIv;

  @NonNull
  public final TextView toolbarMenuTv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView toolbarTitleTv;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView,
      @NonNull ImageView toolbarBackIv, @NonNull ImageView toolbarCloseIv,
      @NonNull ConstraintLayout toolbarContainer, @NonNull View toolbarDividerView,
      @NonNull ImageView toolbarIconIv, @NonNull ImageView toolbarMenuIv,
      @NonNull TextView toolbarMenuTv, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarDividerView = toolbarDividerView;
    this.toolbarIconIv = toolbarIconIv;
    this.toolbarMenuIv = toolbarMenuIv;
    this.toolbarMenuTv = toolbarMenuTv;
    this.statusBarView = statusBarView;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params, but attaching is done separately below; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      // status_bar_view is checked first, so a layout missing both it and toolbar_title_tv reports
      // only status_bar_view.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = (ImageView) rootView.findViewById(id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = (ImageView) rootView.findViewById(id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      // Casting the root needs no id, so id still holds toolbar_close_iv here. A root that is not
      // a ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar_divider_view;
      View toolbarDividerView = rootView.findViewById(id);
      if (toolbarDividerView == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_iv;
      ImageView toolbarIconIv = (ImageView) rootView.findViewById(id);
      if (toolbarIconIv == null) {
        break missingId;
      }

      id = R.id.toolbar_menu_iv;
      ImageView toolbarMenuIv = (ImageView) rootView.findViewById(id);
      if (toolbarMenuIv == null) {
        break missingId;
      }

      id = R.id.toolbar_menu_tv;
      TextView toolbarMenuTv = (TextView) rootView.findViewById(id);
      if (toolbarMenuTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = (TextView) rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The constructor takes statusBarView second, though it is stored after toolbarMenuTv.
      // Arguments match parameters by position, so reordering either list must keep them aligned.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, statusBarView, toolbarBackIv,
          toolbarCloseIv, toolbarContainer, toolbarDividerView, toolbarIconIv, toolbarMenuIv,
          toolbarMenuTv, toolbarTitleTv);
    }
    // getResourceName yields package:id/name text for the last id assigned, which is always the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
