/*
 * Wraps the inflated layout_shortcut tree in a ViewBinding that holds its LinearLayout root and
 * three TextViews. Both inflate overloads build the tree and pass it to bind, which finds each
 * child once, so callers use fields instead of repeating findViewById calls.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class LayoutShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goSettingTv;

  private LayoutShortcutBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull TextView contentTv, @NonNull TextView goSettingTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.contentTv = contentTv;
    this.goSettingTv = goSettingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the separate
    // addView attaches the view once. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_tv;
      // Lookups run in field order and stop at the first miss, so if back_tv is absent the other
      // two ids are never checked.
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.go_setting_tv;
      TextView goSettingTv = (TextView) rootView.findViewById(id);
      if (goSettingTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutShortcutBinding((LinearLayout) rootView, backTv, contentTv, goSettingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
