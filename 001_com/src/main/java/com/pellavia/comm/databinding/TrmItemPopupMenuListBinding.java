/*
 * Binds the trm_item_popup_menu_list layout, rooted at a LinearLayout, to an icon field and a text
 * field. The inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * icon and then the text by id, and the first one missing ends in a NullPointerException carrying
 * its resource name. Otherwise the root is cast and an instance is returned.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class TrmItemPopupMenuListBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a LinearLayout makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trmMenuItemIcon;

  @NonNull
  public final TextView trmMenuItemText;

  private TrmItemPopupMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trmMenuItemIcon, @NonNull TextView trmMenuItemText) {
    this.rootView = rootView;
    this.trmMenuItemIcon = trmMenuItemIcon;
    this.trmMenuItemText = trmMenuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrmItemPopupMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrmItemPopupMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, supplies layout params; attachToParent true adds the view afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.trm_item_popup_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrmItemPopupMenuListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps out with its id.
    int id;
    missingId: {
      id = R.id.trm_menu_item_icon;
      ImageView trmMenuItemIcon = rootView.findViewById(id);
      if (trmMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.trm_menu_item_text;
      TextView trmMenuItemText = rootView.findViewById(id);
      if (trmMenuItemText == null) {
        break missingId;
      }

      return new TrmItemPopupMenuListBinding((LinearLayout) rootView, trmMenuItemIcon,
          trmMenuItemText);
    }
    // id is the one whose lookup returned null, with the icon id tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
