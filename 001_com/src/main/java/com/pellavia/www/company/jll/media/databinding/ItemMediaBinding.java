/*
 * Binds the item_media layout: a CardView root holding a Fresco SimpleDraweeView and a TextView.
 * bind finds item_media_roundImage first and item_media_text second inside the root. It throws a
 * NullPointerException with the resource name of the first one absent, then casts the root to
 * CardView. inflate creates the tree and routes it through bind.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.media.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView mediaRoundImage;

  @NonNull
  public final TextView mediaText;

  /**
   * The constructor parameter names differ from the field names but map one to one, in order.
   */
  private ItemMediaBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView itemMediaRoundImage,
      @NonNull TextView itemMediaText) {
    this.rootView = rootView;
    this.mediaRoundImage = itemMediaRoundImage;
    this.mediaText = itemMediaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attachment to the flag below, which calls addView on parent and so
    // needs it non-null.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_media_roundImage;
      SimpleDraweeView mediaRoundImage = rootView.findViewById(id);
      if (mediaRoundImage == null) {
        break missingId;
      }

      id = R.id.item_media_text;
      TextView mediaText = rootView.findViewById(id);
      if (mediaText == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemMediaBinding((CardView) rootView, mediaRoundImage, mediaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
