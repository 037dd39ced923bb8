/*
 * Keeps typed references to the views of the frag_comment layout: a LinearLayout root with a close
 * icon, a FrameLayout, a title TextView, a divider view, a multi-state container and a
 * RecyclerView. inflate builds the tree, attaches it only when asked, and passes it to bind. bind
 * resolves the six children one after another. It returns a holder whose fields are all non-null,
 * or throws naming the first absent one.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.news.R;

public final class FragCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout commentFl;

  @NonNull
  public final TextView commentTitleTv;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull FrameLayout commentFl, @NonNull TextView commentTitleTv, @NonNull View line,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentFl = commentFl;
    this.commentTitleTv = commentTitleTv;
    this.line = line;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true the
    // root is added explicitly and the parent must not be null.
    View root = inflater.inflate(R.layout.frag_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comment_fl;
      FrameLayout commentFl = rootView.findViewById(id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = rootView.findViewById(id);
      if (commentTitleTv == null) {
        break missingId;
      }

      // Because the target type is View, this check only fails when the id is absent entirely,
      // never because of the widget class.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // A widget with this id that is not a RecyclerView passes the null check but throws
      // ClassCastException on this assignment, so the error differs from the missing-view message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The bound root has to be a LinearLayout; any other type throws ClassCastException here.
      return new FragCommentBinding((LinearLayout) rootView, closeIv, commentFl, commentTitleTv,
          line, multiStateView, recyclerView);
    }
    // Only a break reaches this point, so id is the first unresolved id. For example, with line
    // and recycler_view both gone, line is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
