/*
 * Binds a loading overlay: a ContentLoadingProgressBar and a loading label under a
 * ConstraintLayout root. bind looks up the label first and then the bar, and builds the binding
 * only when both exist; otherwise it throws, naming the first id it could not find.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private LayoutProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingTv,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; it is attached explicitly when
    // attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic result of findViewById is cast to ContentLoadingProgressBar at this
      // assignment, so a plain ProgressBar with this id throws ClassCastException instead of
      // reaching the null check.
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after both child lookups have
      // succeeded.
      return new LayoutProgressBinding((ConstraintLayout) rootView, loadingTv, progressBar);
    }
    // If loading_tv is missing, id still holds R.id.loading_tv because the break skips the later
    // assignment, so the message names loading_tv and not progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
