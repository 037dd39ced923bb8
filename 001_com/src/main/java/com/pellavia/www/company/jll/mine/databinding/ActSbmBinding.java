/*
 * Maps the act_sbm layout onto a LinearLayout root, an EditText, a TextView and the included
 * toolbar wrapped in its own binding. Inflating the layout and binding an existing root both go
 * through bind, which throws, naming the first required view it cannot find.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

public final class ActSbmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final EditText sbmEdt;

  @NonNull public final TextView sbmTv;

  /**
   * Nested binding over the included toolbar layout; its views are reached through this object,
   * not through this class.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  private ActSbmBinding(@NonNull LinearLayout rootView, @NonNull EditText sbmEdt,
      @NonNull TextView sbmTv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.sbmEdt = sbmEdt;
    this.sbmTv = sbmTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSbmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a given parent only supplies layout params; attachToParent true
   * then needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActSbmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sbm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSbmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // sbm_edt, sbm_tv and toolbar are checked in that order. If sbm_tv is absent, the block exits
    // with id = R.id.sbm_tv and the exception message ends in "id/sbm_tv".
    missingId: {
      id = R.id.sbm_edt;
      EditText sbmEdt = (EditText) rootView.findViewById(id);
      if (sbmEdt == null) {
        break missingId;
      }

      id = R.id.sbm_tv;
      TextView sbmTv = (TextView) rootView.findViewById(id);
      if (sbmTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs only after both other views were found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActSbmBinding((LinearLayout) rootView, sbmEdt, sbmTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
