/*
 * Binds the poster share sheet: a RelativeLayout root holding a cancel label, a ConstraintLayout
 * named clickToDismiss, a PosterView, a RecyclerView and a LinearLayout named shareLl. inflate
 * creates the layout, optionally attaches it, and hands the root to bind. bind checks five ids in
 * order and builds the binding only when all of them resolve; otherwise it throws, naming the
 * first absent id. PosterView is a type from this project, so the view under poster_view has to be
 * of that class.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;
import com.pellavia.comm.weight.PosterView;

public final class LayoutSharePosterPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Exposed only as a view reference; this binding attaches no listener to it.
   */
  @NonNull
  public final ConstraintLayout clickToDismiss;

  @NonNull
  public final PosterView posterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareLl;

  private LayoutSharePosterPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull ConstraintLayout clickToDismiss,
      @NonNull PosterView posterView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shareLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clickToDismiss = clickToDismiss;
    this.posterView = posterView;
    this.recyclerView = recyclerView;
    this.shareLl = shareLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout parameters only; attaching is done below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_poster_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.click_to_dismiss;
      ConstraintLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.poster_view;
      // The generic findViewById result is cast to PosterView here, so another view class under
      // poster_view throws ClassCastException rather than the missing-id exception.
      PosterView posterView = rootView.findViewById(id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes after all five lookups, so a wrong root type is
      // reported only once every child has been found.
      return new LayoutSharePosterPickerBinding((RelativeLayout) rootView, cancelTv, clickToDismiss,
          posterView, recyclerView, shareLl);
    }
    // Reached only through a break. For example, if cancel_tv and click_to_dismiss resolve but
    // poster_view does not, id is R.id.poster_view, the message names it, and recycler_view and
    // share_ll are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
