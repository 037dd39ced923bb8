/*
 * Binds the act_volunteer_project layout, whose ConstraintLayout root holds a MultiStateView, a
 * SmartRefreshLayout, a RecyclerView and the included toolbar. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order, then either
 * builds the binding with final fields or throws NullPointerException naming the first missing id.
 */
package com.pellavia.www.company.jll.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.volunteer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActVolunteerProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActVolunteerProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters unless attachToParent is true, in which case it must
    // be non-null so the root can be added to it after inflation.
    View root = inflater.inflate(R.layout.act_volunteer_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerProjectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below with id still set to that lookup; for example,
    // if refresh_layout is absent the message carries the resource name of refresh_layout and the
    // toolbar is never looked up.
    missingId: {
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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActVolunteerProjectBinding((ConstraintLayout) rootView, multiStateView,
          recyclerView, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
