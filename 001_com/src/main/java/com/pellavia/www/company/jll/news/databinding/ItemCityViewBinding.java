/*
 * Binds the item_city_view layout: the inflate overloads build the view tree and pass its root to
 * bind, which finds the one text view by id and keeps it beside the root LinearLayout. Callers
 * then use the public field instead of calling findViewById again.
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

public final class ItemCityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView sectionTextView;

  private ItemCityViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionTextView) {
    this.root = rootView;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The view is added by hand only when the flag is true, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_city_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.sectionTextView;
      TextView sectionTextView = rootView.findViewById(id);
      if (sectionTextView == null) {
        break missingId;
      }

      return new ItemCityViewBinding((LinearLayout) rootView, sectionTextView);
    }
    // Reached only through the break, so id names the lookup that failed. A missing
    // sectionTextView gives a message ending in package:id/sectionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
