/*
 * Gives typed access to the act_media_list layout, a ConstraintLayout root with a logo image, a
 * MultiStateView, a RecyclerView and an included toolbar. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the four children in order, wraps the toolbar view in a
 * nested LayoutToolbarBinding and throws, naming the first missing id.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.media.R;

public final class ActMediaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding over the view with id toolbar; its root is that view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActMediaListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoIv,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediaListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing, for
    // example R.id.recycler_view if only the list is absent.
    missingId: {
      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so LayoutToolbarBinding.bind never receives
      // null from this path.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActMediaListBinding((ConstraintLayout) rootView, logoIv, multiStateView,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
