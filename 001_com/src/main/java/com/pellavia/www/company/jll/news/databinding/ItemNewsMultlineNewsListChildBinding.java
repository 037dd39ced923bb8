/*
 * Binds the multiline news list child layout, exposing a dot view and a marquee text view under
 * its ConstraintLayout root. inflate creates the view tree and passes the root to bind, which
 * looks up both views by ID and builds the holder only when both exist.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.EasyMarqueeTextView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsMultlineNewsListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotView;

  /**
   * Found under R.id.title_tv and kept under this field name, because the constructor assigns its
   * titleTv parameter here.
   */
  @NonNull
  public final EasyMarqueeTextView textView;

  private ItemNewsMultlineNewsListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dotView, @NonNull EasyMarqueeTextView titleTv) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.textView = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMultlineNewsListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMultlineNewsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_multline_news_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMultlineNewsListChildBinding bind(@NonNull View rootView) {
    int id;
    // dot_view is checked before title_tv; id keeps the ID of the lookup that failed, so the error
    // names that view, for example title_tv when the dot is present but the text is not.
    missingId: {
      id = R.id.dot_view;
      View dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      EasyMarqueeTextView textView = (EasyMarqueeTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemNewsMultlineNewsListChildBinding((ConstraintLayout) rootView, dotView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
