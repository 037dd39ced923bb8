/*
 * Binds the item_atlas layout: a RelativeLayout root holding one BigImageView found by id. inflate
 * builds the tree and passes its root to bind, which throws an error naming icon_iv if that view
 * is absent.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.pellavia.www.company.jll.news.R;

public final class ItemAtlasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference, set by bind from the icon_iv lookup.
   */
  @NonNull
  public final BigImageView iconIv;

  private ItemAtlasBinding(@NonNull RelativeLayout rootView, @NonNull BigImageView iconIv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding's root is the layout's own view; parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_atlas, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtlasBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so the error message can only name icon_iv.
    missingId: {
      id = R.id.icon_iv;
      BigImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // Cast after the lookup; a root that is not a RelativeLayout throws ClassCastException.
      return new ItemAtlasBinding((RelativeLayout) rootView, iconIv);
    }
    // Gives "Missing required view with ID: <package>:id/icon_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
