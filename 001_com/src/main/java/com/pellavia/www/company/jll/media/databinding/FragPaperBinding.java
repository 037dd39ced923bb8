/*
 * Binds the frag_paper layout: a FrameLayout root with a FrameLayout container and a custom
 * PaperView. bind locates container and then paper_view below the root. On the first failure it
 * throws a NullPointerException carrying the missing id's resource name. inflate creates the tree
 * and passes it through bind.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.media.R;
import com.pellavia.www.company.jll.media.weight.PaperView;

public final class FragPaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as the custom PaperView, so the view with id paper_view must be that class or a
   * subclass.
   */
  @NonNull
  public final PaperView paperView;

  private FragPaperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PaperView paperView) {
    this.rootView = rootView;
    this.container = container;
    this.paperView = paperView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below controls attachment; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.paper_view;
      PaperView paperView = rootView.findViewById(id);
      if (paperView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new FragPaperBinding((FrameLayout) rootView, container, paperView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
