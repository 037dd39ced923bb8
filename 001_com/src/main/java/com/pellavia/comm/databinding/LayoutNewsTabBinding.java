/*
 * Binds a tab layout whose whole content is a single TextView, which serves as both the root and
 * titleTv. There are no child lookups, so bind only null-checks the view and casts it.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

import java.util.Objects;

public final class LayoutNewsTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private LayoutNewsTabBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTabBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A view that is not a TextView throws
    // ClassCastException on the cast below. After binding, getRoot and titleTv return the same
    // object.
    Objects.requireNonNull(rootView, "rootView");
    TextView titleTv = (TextView) rootView;
    return new LayoutNewsTabBinding((TextView) rootView, titleTv);
  }
}
