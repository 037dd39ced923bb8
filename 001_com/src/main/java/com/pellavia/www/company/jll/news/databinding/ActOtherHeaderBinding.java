/*
 * Binds a screen made of a LinearLayout root with two BetterRecyclerView lists, a MultiStateView
 * and an included toolbar. inflate creates the tree and passes its root to bind. bind looks up the
 * four required views in a fixed order and calls the private constructor only if all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;

/** ViewBinding for {@code act_other_header.xml} layout resource. */
public final class ActOtherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterRecyclerView menuRecyclerView;

  /**
   * Looked up by id under the root, so it is a separate view from getRoot, which is the
   * LinearLayout.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActOtherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BetterRecyclerView menuRecyclerView, @NonNull MultiStateView multiStateView,
      @NonNull BetterRecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOtherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; attachment, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_other_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOtherHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past this block with id still set to the failed lookup; if menu_recycler_view
    // is missing, the later three ids are never searched.
    missingId: {
      id = R.id.menu_recycler_view;
      BetterRecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BetterRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view exists, so the nested bind is never passed null.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActOtherHeaderBinding((LinearLayout) rootView, menuRecyclerView, multiStateView,
          recyclerView, binding_toolbar);
    }
    // getResourceName turns the missing numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
