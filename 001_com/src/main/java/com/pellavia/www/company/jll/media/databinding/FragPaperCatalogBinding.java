/*
 * Binds the frag_paper_catalog layout, whose single view is a RecyclerView acting as both root and
 * recyclerView. With no child lookups, bind only checks for null and casts.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.media.R;

import java.util.Objects;

public final class FragPaperCatalogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragPaperCatalogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPaperCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPaperCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_paper_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPaperCatalogBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the list. A root of another class throws ClassCastException, and
    // recyclerView and getRoot() return the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragPaperCatalogBinding((RecyclerView) rootView, recyclerView);
  }
}
