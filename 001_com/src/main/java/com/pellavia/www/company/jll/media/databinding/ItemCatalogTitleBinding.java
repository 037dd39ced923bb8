/*
 * Binds the item_catalog_title layout, which is a single TextView used both as root and as
 * titleTv. bind has nothing to look up, so it only null-checks and casts.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.media.R;

import java.util.Objects;

public final class ItemCatalogTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private ItemCatalogTitleBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_catalog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogTitleBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException labelled rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any view that is not a TextView or a subclass throws ClassCastException here.
    TextView titleTv = (TextView) rootView;

    return new ItemCatalogTitleBinding((TextView) rootView, titleTv);
  }
}
