/*
 * Binds a list screen with a LinearLayout root holding a MultiStateView, a SmartRefreshLayout, a
 * BetterRecyclerView and a FrameLayout. inflate builds the tree and passes the root to bind. bind
 * requires all four child views in a fixed order and only then calls the private constructor; the
 * first missing one aborts with an exception naming it.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding for {@code act_special.xml} layout resource. */
public final class ActSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a distinct view from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout show;

  private ActSpecialBinding(@NonNull LinearLayout rootView, @NonNull MultiStateView multiStateView,
      @NonNull BetterRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout show) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.show = show;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below if asked for, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out on null with id still set to that lookup, so a missing refresh_layout
    // is reported even though show was never searched.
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

      id = R.id.show;
      FrameLayout show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActSpecialBinding((LinearLayout) rootView, multiStateView, recyclerView,
          refreshLayout, show);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
