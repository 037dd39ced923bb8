/*
 * Keeps typed references to the two views of the frag_header_qr_code layout, an image view and a
 * TextView under a LinearLayout root. inflate builds the tree and delegates to bind, which checks
 * both children and either returns the holder or throws naming the first one missing.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class FragHeaderQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView erweimaImg;

  @NonNull
  public final TextView erweimaTv;

  private FragHeaderQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView erweimaImg, @NonNull TextView erweimaTv) {
    this.rootView = rootView;
    this.erweimaImg = erweimaImg;
    this.erweimaTv = erweimaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHeaderQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHeaderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_header_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHeaderQrCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.erweima_img;
      // This field is declared as a SimpleDraweeView, so the widget found under this id must be
      // that type or the assignment fails with ClassCastException.
      SimpleDraweeView erweimaImg = rootView.findViewById(id);
      if (erweimaImg == null) {
        break missingId;
      }

      id = R.id.erweima_tv;
      TextView erweimaTv = rootView.findViewById(id);
      if (erweimaTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragHeaderQrCodeBinding((LinearLayout) rootView, erweimaImg, erweimaTv);
    }
    // With only two lookups, the message names erweima_img if both are absent and erweima_tv only
    // if the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
