/*
 * Wraps the root of the news list child item layout with direct references to its dot view, line
 * image and tagged title text. inflate builds the view tree and delegates to bind, which finds the
 * three views by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsMediaNewsListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TagTextView titleTv;

  private ItemNewsMediaNewsListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dotView, @NonNull ImageView line, @NonNull TagTextView titleTv) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMediaNewsListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMediaNewsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout parameters here; the view joins parent
    // solely through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_media_news_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMediaNewsListChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dot_view, line, title_tv; id is reassigned before each one, so the
    // exception names whichever of them was missing first.
    missingId: {
      id = R.id.dot_view;
      View dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TagTextView titleTv = (TagTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemNewsMediaNewsListChildBinding((ConstraintLayout) rootView, dotView, line,
          titleTv);
    }
    // getResourceName yields a package:type/entry form, such as a name ending in id/line, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
