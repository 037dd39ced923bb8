/*
 * Maps the act_robot layout onto a LinearLayout root, a MultiStateView, a RecyclerView, a
 * SmartRefreshLayout, an EditText and a TextView. The inflate overloads feed bind. bind finds each
 * of the five children by id in a fixed order and throws on the first one missing, so a returned
 * instance has every field set.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 机器人
 */
public final class ActRobotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final MultiStateView multiStateView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final EditText textEdt;

  @NonNull public final TextView tvClick;

  private ActRobotBinding(@NonNull LinearLayout rootView, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText textEdt, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textEdt = textEdt;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand only when attachToParent is true; that path
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRobotBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Setting id before each lookup lets the code after the block name whichever view broke out;
    // with both recycler_view and text_edt absent, recycler_view is reported because it is checked
    // first.
    missingId: {
      id = R.id.multi_state_view;
      MultiStateView multiStateView = (MultiStateView) rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The view with this id must be a SmartRefreshLayout or the cast throws ClassCastException;
      // null passes the cast and is caught by the check below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_edt;
      EditText textEdt = (EditText) rootView.findViewById(id);
      if (textEdt == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = (TextView) rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActRobotBinding((LinearLayout) rootView, multiStateView, recyclerView,
          refreshLayout, textEdt, tvClick);
    }
    // The exception message carries the failed view's full resource name, for example one ending
    // in "id/tv_click".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
