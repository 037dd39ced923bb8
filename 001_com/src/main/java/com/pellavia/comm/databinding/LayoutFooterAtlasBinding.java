/*
 * Holds the footer layout's icon and title views so callers reach them without repeated lookups.
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so the parent itself becomes the binding root. bind looks up each required child by id
 * and fails on the first one that is absent.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

import java.util.Objects;

public final class LayoutFooterAtlasBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerTitle;

  private LayoutFooterAtlasBinding(@NonNull View rootView, @NonNull ImageView footerIcon,
      @NonNull TextView footerTitle) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches the new views to parent, and bind then searches
    // parent, so parent cannot be null; a null value throws with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_footer_atlas, parent);
    return LayoutFooterAtlasBinding.bind(parent);
  }

  @NonNull
  public static LayoutFooterAtlasBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view that was not
    // found, and the message below names that view; if footer_title alone is missing, id holds
    // R.id.footer_title when the break fires.
    missingId: {
      id = R.id.footer_icon;
      ImageView footerIcon = rootView.findViewById(id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = rootView.findViewById(id);
      if (footerTitle == null) {
        break missingId;
      }

      return new LayoutFooterAtlasBinding(rootView, footerIcon, footerTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
