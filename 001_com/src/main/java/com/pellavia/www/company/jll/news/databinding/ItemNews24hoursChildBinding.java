/*
 * Gives typed access to the item_news_24hours_child layout: three dot views and three TagTextView
 * titles inside a LinearLayout root. inflate builds the layout and passes its root to bind, and
 * bind can also wrap a view inflated elsewhere. bind looks up each child once and throws on the
 * first missing id, so every public field is non-null after construction.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNews24hoursChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dot1View;

  @NonNull
  public final View dot2View;

  @NonNull
  public final View dot3View;

  @NonNull
  public final TagTextView title1Tv;

  @NonNull
  public final TagTextView title2Tv;

  @NonNull
  public final TagTextView title3Tv;

  private ItemNews24hoursChildBinding(@NonNull LinearLayout rootView, @NonNull View dot1View,
      @NonNull View dot2View, @NonNull View dot3View, @NonNull TagTextView title1Tv,
      @NonNull TagTextView title2Tv, @NonNull TagTextView title3Tv) {
    this.rootView = rootView;
    this.dot1View = dot1View;
    this.dot2View = dot2View;
    this.dot3View = dot3View;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.title3Tv = title3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNews24hoursChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews24hoursChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root from the parent's
    // layout params, and attaching happens only in the step below.
    View root = inflater.inflate(R.layout.item_news_24hours_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews24hoursChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view; if both
      // dots are found but dot3_view is not, the error names dot3_view.
      id = R.id.dot1_view;
      View dot1View = rootView.findViewById(id);
      if (dot1View == null) {
        break missingId;
      }

      id = R.id.dot2_view;
      View dot2View = rootView.findViewById(id);
      if (dot2View == null) {
        break missingId;
      }

      id = R.id.dot3_view;
      View dot3View = rootView.findViewById(id);
      if (dot3View == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TagTextView title1Tv = rootView.findViewById(id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TagTextView title2Tv = rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.title3_tv;
      TagTextView title3Tv = rootView.findViewById(id);
      if (title3Tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNews24hoursChildBinding((LinearLayout) rootView, dot1View, dot2View, dot3View,
          title1Tv, title2Tv, title3Tv);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
