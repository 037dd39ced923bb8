/*
 * Holds the five child views of the act_hours_24 layout, which its class comment marks as the
 * twenty-four hour screen, together with its LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind finds back_iv, multi_state_view, recycler_view, refresh_layout and
 * top_iv in that order and constructs the binding only when all are present.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**二十四小时
 */
@SuppressWarnings({"UnusedDeclaration", "CallToThreadDumpStack"})
public final class ActHours24Binding implements ViewBinding {
  // Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topIv;

  // Private so that every instance comes from bind with all five views non-null.
  private ActHours24Binding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull MultiStateView multiStateView, @NonNull BetterRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHours24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // With attachToParent true, the root is added to parent after inflation, so parent must be
  // non-null in that case. With false, the root only gets layout parameters for parent and is
  // returned detached.
  @NonNull
  public static ActHours24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_hours_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Can also bind a view inflated elsewhere, as long as it is a LinearLayout that contains all
  // five ids.
  @NonNull
  public static ActHours24Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new ActHours24Binding((LinearLayout) rootView, backIv, multiStateView, recyclerView,
          refreshLayout, topIv);
    }
    // The id left over from the failed lookup becomes the readable resource name in the message,
    // for example top_iv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
