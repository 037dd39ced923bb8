/*
 * Wraps the inflated layout_voice tree in a ViewBinding for a panel with close and play images and
 * a title TextView under a ConstraintLayout root. The inflate overloads pass the tree to bind,
 * which finds the three children by id and exposes the root a second time as panelRootCl.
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

public final class LayoutVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView panelCloseIv;

  @NonNull
  public final ImageView panelPlayIv;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by id.
   */
  @NonNull
  public final ConstraintLayout panelRootCl;

  @NonNull
  public final TextView panelTitleTv;

  private LayoutVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView panelCloseIv,
      @NonNull ImageView panelPlayIv, @NonNull ConstraintLayout panelRootCl,
      @NonNull TextView panelTitleTv) {
    this.rootView = rootView;
    this.panelCloseIv = panelCloseIv;
    this.panelPlayIv = panelPlayIv;
    this.panelRootCl = panelRootCl;
    this.panelTitleTv = panelTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the addView below does the attaching and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.panel_close_iv;
      ImageView panelCloseIv = (ImageView) rootView.findViewById(id);
      if (panelCloseIv == null) {
        break missingId;
      }

      id = R.id.panel_play_iv;
      ImageView panelPlayIv = (ImageView) rootView.findViewById(id);
      if (panelPlayIv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // if panel_close_iv and panel_play_iv were already found.
      ConstraintLayout panelRootCl = (ConstraintLayout) rootView;

      id = R.id.panel_title_tv;
      TextView panelTitleTv = (TextView) rootView.findViewById(id);
      if (panelTitleTv == null) {
        break missingId;
      }

      return new LayoutVoiceBinding((ConstraintLayout) rootView, panelCloseIv, panelPlayIv,
          panelRootCl, panelTitleTv);
    }
    // A layout missing only panel_title_tv reports that name, since id was last set to it before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
