/*
 * Binds the layout_news_tab2 layout, whose root is a LinearLayout. It holds typed references to
 * the indicator_view view and the title_tv text view. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds the indicator first and the title second, and throws with
 * the missing resource name if either is absent.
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

public final class LayoutNewsTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleTv;

  private LayoutNewsTab2Binding(@NonNull LinearLayout rootView, @NonNull View indicatorView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. When attachToParent is true the root is
    // added afterwards, and a null parent would fail there.
    View root = inflater.inflate(R.layout.layout_news_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTab2Binding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the title, so when both are missing the message names
    // indicator_view.
    missingId: {
      id = R.id.indicator_view;
      // indicatorView is stored as a plain View, so any widget type under that id is accepted.
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutNewsTab2Binding((LinearLayout) rootView, indicatorView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
