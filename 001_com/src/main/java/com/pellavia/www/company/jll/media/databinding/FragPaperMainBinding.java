/*
 * Binds the frag_paper_main layout: a MultiStateView root containing two FrameLayouts, action_fl
 * and content_fl. bind looks up action_fl and then content_fl, throwing a NullPointerException
 * that names the first missing id. Only after both are found does it cast the root to
 * MultiStateView for stateView. inflate builds the tree and delegates to bind.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.media.R;

public final class FragPaperMainBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final FrameLayout actionFl;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Same instance as the root returned by getRoot().
   */
  @NonNull
  public final MultiStateView stateView;

  private FragPaperMainBinding(@NonNull MultiStateView rootView, @NonNull FrameLayout actionFl,
      @NonNull FrameLayout contentFl, @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.actionFl = actionFl;
    this.contentFl = contentFl;
    this.stateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPaperMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. When attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_paper_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPaperMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_fl;
      FrameLayout actionFl = rootView.findViewById(id);
      if (actionFl == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      // Unlike in the other MultiStateView bindings here, this cast runs after both child lookups,
      // so a missing child is reported before a wrong root type.
      MultiStateView stateView = (MultiStateView) rootView;

      return new FragPaperMainBinding((MultiStateView) rootView, actionFl, contentFl, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
