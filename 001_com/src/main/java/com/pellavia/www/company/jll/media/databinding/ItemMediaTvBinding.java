/*
 * Wraps the item_media_tv layout, exposing its root LinearLayout and one title text view. inflate
 * creates the layout detached, attaches it to the parent only when asked, and hands it to bind.
 * bind only has to find the title by ID, and throws a NullPointerException carrying the resource
 * name if the title is absent.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.media.R;

public final class ItemMediaTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout tvRectangleLy;

  private ItemMediaTvBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull LinearLayout tvRectangleLy) {
    this.root = rootView;
    this.titleTv = titleTv;
    this.tvRectangleLy = tvRectangleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMediaTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_tv, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaTvBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the view that was not found.
    int id;
    // title_tv is the only lookup that can fail in this layout.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The rectangle layout is the root itself, so tvRectangleLy and getRoot() return the same
      // object and need no lookup.
      LinearLayout tvRectangleLy = (LinearLayout) rootView;

      return new ItemMediaTvBinding((LinearLayout) rootView, titleTv, tvRectangleLy);
    }
    // The numeric ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
