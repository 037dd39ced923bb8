/*
 * Gives typed access to the item_volunteer_user layout: a LinearLayout root with a Fresco
 * SimpleDraweeView for the head image and one TextView. The inflate methods and bind follow the
 * same path as the other bindings here. It ends in a lookup of both views that either returns a
 * holder or throws, naming the missing one.
 */
package com.pellavia.www.company.jll.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.volunteer.R;

public final class ItemVolunteerUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id head_iv is also used by the user info screen binding. Each binding searches only its
   * own root, so the two do not clash.
   */
  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final TextView itemVolunteerText;

  private ItemVolunteerUserBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView headIv, @NonNull TextView itemVolunteerText) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.itemVolunteerText = itemVolunteerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolunteerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolunteerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item's own root. Attaching goes through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_volunteer_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolunteerUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.head_iv;
      SimpleDraweeView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.item_volunteer_text;
      TextView itemVolunteerText = rootView.findViewById(id);
      if (itemVolunteerText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the root to be a LinearLayout.
      return new ItemVolunteerUserBinding((LinearLayout) rootView, headIv, itemVolunteerText);
    }
    // Example: a root with head_iv but no item_volunteer_text leaves id at
    // R.id.item_volunteer_text, and that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
