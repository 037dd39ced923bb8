/*
 * Binds the module_player_popuo_draginfo layout, rooted at a LinearLayout, to fields for that root
 * and two text views. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the two text views by id and throws a NullPointerException naming the first one absent;
 * otherwise it returns an instance holding them.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class ModulePlayerPopuoDraginfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llDragInfo;

  @NonNull
  public final TextView tvDragDuration;

  @NonNull
  public final TextView tvDragProgress;

  private ModulePlayerPopuoDraginfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDragInfo, @NonNull TextView tvDragDuration,
      @NonNull TextView tvDragProgress) {
    this.rootView = rootView;
    this.llDragInfo = llDragInfo;
    this.tvDragDuration = tvDragDuration;
    this.tvDragProgress = tvDragProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePlayerPopuoDraginfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerPopuoDraginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_player_popuo_draginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerPopuoDraginfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps out with its id.
    int id;
    missingId: {
      // No id is set before this cast, so the root can never be the reported missing view; a root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llDragInfo = (LinearLayout) rootView;

      id = R.id.tv_drag_duration;
      TextView tvDragDuration = rootView.findViewById(id);
      if (tvDragDuration == null) {
        break missingId;
      }

      id = R.id.tv_drag_progress;
      TextView tvDragProgress = rootView.findViewById(id);
      if (tvDragProgress == null) {
        break missingId;
      }

      return new ModulePlayerPopuoDraginfoBinding((LinearLayout) rootView, llDragInfo,
          tvDragDuration, tvDragProgress);
    }
    // id holds the id of the text view whose lookup failed, with tvDragDuration checked before
    // tvDragProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
