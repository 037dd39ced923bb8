/*
 * Binds the frag_simple_web layout into an object holding its LinearLayout root and four required
 * children found by id, among them a MultiStateView and a SmartRefreshLayout. The inflate
 * overloads funnel into bind, and bind returns only when every child exists, so any field of a
 * returned binding can be used without a null check.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;
import com.pellavia.comm.weight.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragSimpleWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so a view of any class carrying the status_bar_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View statusBarView;

  private FragSimpleWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView) {
    this.root = rootView;
    this.container = container;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragSimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_simple_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSimpleWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    // Lookups run in field order: container, multi_state_view, refresh_layout, status_bar_view;
    // findViewById searches the root and its descendants, so each child may sit at any depth.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragSimpleWebBinding((LinearLayout) rootView, container, multiStateView,
          refreshLayout, statusBarView);
    }
    // getResourceName turns the numeric id into its qualified package:type/name string, so a
    // missing refresh_layout yields a message ending in that qualified name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
