/*
 * Maps the act_font_size layout onto typed fields: a LinearLayout root, a RecyclerView and the
 * included toolbar. Both inflate methods end in bind. bind looks up each required child by id,
 * wraps the toolbar in its own binding and throws as soon as one is absent, so a returned instance
 * has every field set.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

/**
 * 字体大小.
 */
public final class ActFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Held as a nested binding over the included layout, so the toolbar's own views are reached
   * through it.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  private ActFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a given parent only lends its layout params; the root is added
   * afterwards, and attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFontSizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is stored before each search so a break leaves it naming the missing view; a layout
    // lacking only the toolbar exits with id = R.id.toolbar, and the message ends in "id/toolbar".
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActFontSizeBinding((LinearLayout) rootView, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
