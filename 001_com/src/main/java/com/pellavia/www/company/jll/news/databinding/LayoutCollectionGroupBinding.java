/*
 * Binds the layout_collection_group layout, whose root is a SwipeMenuLayout from the swipemenulib
 * library. It holds typed references to the delete_ll linear layout, the item_fl frame layout and
 * the news_divider_view view. Both inflate methods inflate the layout and then call bind, which
 * looks up the three children in a fixed order. The instance is built only when all three are
 * found.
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

import com.pellavia.www.company.jll.news.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutCollectionGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final View newsDividerView;

  private LayoutCollectionGroupBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull FrameLayout itemFl, @NonNull View newsDividerView) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.itemFl = itemFl;
    this.newsDividerView = newsDividerView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately, so a
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_collection_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: delete_ll, then item_fl, then news_divider_view. If several are
    // absent, the error names only the first one in that order, because id keeps the last id that
    // was tried.
    missingId: {
      id = R.id.delete_ll;
      LinearLayout deleteLl = (LinearLayout) rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.item_fl;
      FrameLayout itemFl = (FrameLayout) rootView.findViewById(id);
      if (itemFl == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      // No cast is needed here, because the field is typed as a plain View and any view type under
      // this id is accepted.
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      // The root must really be a SwipeMenuLayout, otherwise this cast throws.
      return new LayoutCollectionGroupBinding((SwipeMenuLayout) rootView, deleteLl, itemFl,
          newsDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
