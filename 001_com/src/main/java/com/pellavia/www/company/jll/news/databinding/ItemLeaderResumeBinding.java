/*
 * Binds the item_leader_resume layout, a LinearLayout with two text views. The inflate overloads
 * create the tree and call bind. bind finds tv_news and then tv_time, and builds the binding only
 * when both exist.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemLeaderResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTime;

  private ItemLeaderResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNews,
      @NonNull TextView tvTime) {
    this.root = rootView;
    this.tvNews = tvNews;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeaderResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens separately and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderResumeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root of item_leader_resume to be a LinearLayout.
      return new ItemLeaderResumeBinding((LinearLayout) rootView, tvNews, tvTime);
    }
    // If tv_news is present but tv_time is not, id holds R.id.tv_time, and the message names
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
