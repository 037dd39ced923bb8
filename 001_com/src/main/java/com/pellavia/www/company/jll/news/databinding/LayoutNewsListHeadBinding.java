/*
 * Binds the layout_news_list_head layout, whose root is a ConstraintLayout, to a single typed
 * reference for its head_iv image view. The inflate methods and direct calls to bind share the
 * same lookup: head_iv must exist, or an exception names the missing id.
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

import com.pellavia.www.company.jll.news.R;

public final class LayoutNewsListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  private LayoutNewsListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headIv) {
    this.rootView = rootView;
    this.headIv = headIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. A true attachToParent adds
    // the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsListHeadBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labeled block has a single exit, and reaching the code
    // after it always means head_iv was absent.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = (ImageView) rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws if it is another type.
      return new LayoutNewsListHeadBinding((ConstraintLayout) rootView, headIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
