/*
 * Wraps the act_paper_details layout, whose root is a MultiStateView. It exposes two FrameLayouts,
 * the root again as stateView, and a nested toolbar binding. inflate builds the view tree and
 * hands it to bind. bind looks each child up in the order container, show, toolbar and throws a
 * NullPointerException naming the first id it cannot find. The toolbar is wrapped by
 * LayoutToolbarBinding.bind, so callers reach its children through that object.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.media.R;

public final class ActPaperDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as getRoot(), exposed under its own name.
   */
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final FrameLayout show;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActPaperDetailsBinding(@NonNull MultiStateView rootView,
      @NonNull FrameLayout container, @NonNull MultiStateView multiStateView,
      @NonNull FrameLayout show, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.stateView = multiStateView;
    this.show = show;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The manual addView below then requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_paper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaperDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root view itself serves as stateView. A root of any other type fails here with a
      // ClassCastException before show and toolbar are looked up.
      MultiStateView stateView = (MultiStateView) rootView;

      id = R.id.show;
      FrameLayout show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActPaperDetailsBinding((MultiStateView) rootView, container, stateView, show,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
