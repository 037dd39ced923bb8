/*
 * Gives typed access to the six child views of the act_header_search layout: a search field, a
 * cancel text, a refresh container with a list, a multi-state view and a status bar view. Creation
 * always goes through bind, either directly or via inflate. bind looks the views up in declaration
 * order and fails with the first missing id.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields cannot be reassigned after construction; to bind a different view tree, call bind
 * again for a new instance.
 */
@SuppressWarnings({"UnusedDeclaration", "CallToThreadDumpStack"})
public final class ActHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  // Uses R.id.refresh_layout, the same id name the atlas layout uses, but here the view must be a
  // SmartRefreshLayout.
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final EditText searchEdt;

  // A plain View; nothing beyond View methods is exposed for it.
  @NonNull
  public final View statusBarView;

  private ActHeaderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull BetterRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchCancelTv,
      @NonNull EditText searchEdt, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchCancelTv = searchCancelTv;
    this.searchEdt = searchEdt;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Shorthand for inflating with no parent and no attachment.
  @NonNull
  public static ActHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // parent supplies layout parameters during inflation even when attachToParent is false. addView
  // runs only when the flag is set, and then parent must be non-null.
  @NonNull
  public static ActHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Example: for a root whose search_edt is absent, the first four lookups succeed, id is left as
  // R.id.search_edt, and the exception names it; status_bar_view is never looked up.
  @NonNull
  public static ActHeaderSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cancel_tv;
      TextView searchCancelTv = rootView.findViewById(id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = rootView.findViewById(id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActHeaderSearchBinding((LinearLayout) rootView, multiStateView, recyclerView,
          refreshLayout, searchCancelTv, searchEdt, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
