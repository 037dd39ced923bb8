/*
 * Binds the item_label_title layout: the LinearLayout root is exposed both through getRoot and as
 * titleFy, and two TextViews, tv_action and tv_title, are located beneath it. Both inflate
 * overloads route through bind, which constructs the binding only after both text views are found.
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

public final class ItemLabelTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout titleFy;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private ItemLabelTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleFy,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.titleFy = titleFy;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if requested, attachment is done afterwards by addView on the
    // given parent.
    View root = inflater.inflate(R.layout.item_label_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    missingId: {
      // titleFy needs no lookup because it is the root itself, so it can never trigger the
      // missing-view error.
      LinearLayout titleFy = (LinearLayout) rootView;
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLabelTitleBinding((LinearLayout) rootView, titleFy, tvAction, tvTitle);
    }
    // id holds whichever of R.id.tv_action or R.id.tv_title failed first; tv_action is checked
    // first, so if both are absent only tv_action is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
