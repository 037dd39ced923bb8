/*
 * Wraps the inflated layout_view_poster tree in a ViewBinding under a ConstraintLayout root. It
 * exposes the poster's images, text views, a TagTextView title, a QR code image and their
 * containers. The inflate overloads pass the tree to bind, which looks up thirteen child views by
 * id in the order of the fields and stops at the first one missing. posterCl is the root itself
 * rather than a looked-up child, so it and getRoot return the same view.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;
import com.pellavia.comm.weight.text.TagTextView;

public final class LayoutViewPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final FrameLayout contentCv;

  @NonNull
  public final ImageView posterBottomIv;

  @NonNull
  public final LinearLayout posterBottomLl;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout posterCl;

  @NonNull
  public final TextView posterDateTv;

  @NonNull
  public final ImageView posterHeadIv;

  @NonNull
  public final ImageView posterIv;

  /**
   * A TagTextView from com.pellavia.comm.weight.text. bind casts the view found under
   * poster_title_tv to that class, so a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final TagTextView posterTitleTv;

  @NonNull
  public final ImageView posterTopBackground;

  @NonNull
  public final TextView posterYearTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView source2Tv;

  @NonNull
  public final TextView sourceTv;

  private LayoutViewPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull FrameLayout contentCv,
      @NonNull ImageView posterBottomIv, @NonNull LinearLayout posterBottomLl,
      @NonNull ConstraintLayout posterCl, @NonNull TextView posterDateTv,
      @NonNull ImageView posterHeadIv, @NonNull ImageView posterIv,
      @NonNull TagTextView posterTitleTv, @NonNull ImageView posterTopBackground,
      @NonNull TextView posterYearTv, @NonNull ImageView qrCodeIv, @NonNull TextView source2Tv,
      @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.contentCv = contentCv;
    this.posterBottomIv = posterBottomIv;
    this.posterBottomLl = posterBottomLl;
    this.posterCl = posterCl;
    this.posterDateTv = posterDateTv;
    this.posterHeadIv = posterHeadIv;
    this.posterIv = posterIv;
    this.posterTitleTv = posterTitleTv;
    this.posterTopBackground = posterTopBackground;
    this.posterYearTv = posterYearTv;
    this.qrCodeIv = qrCodeIv;
    this.source2Tv = source2Tv;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_view_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants, so these ids may sit at any depth below
      // the root.
      id = R.id.background_iv;
      ImageView backgroundIv = (ImageView) rootView.findViewById(id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.content_cv;
      // content_cv is cast to FrameLayout, so any FrameLayout subclass in the layout also passes.
      FrameLayout contentCv = (FrameLayout) rootView.findViewById(id);
      if (contentCv == null) {
        break missingId;
      }

      id = R.id.poster_bottom_iv;
      ImageView posterBottomIv = (ImageView) rootView.findViewById(id);
      if (posterBottomIv == null) {
        break missingId;
      }

      id = R.id.poster_bottom_ll;
      LinearLayout posterBottomLl = (LinearLayout) rootView.findViewById(id);
      if (posterBottomLl == null) {
        break missingId;
      }

      // The root needs no lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the four lookups above have passed.
      ConstraintLayout posterCl = (ConstraintLayout) rootView;

      id = R.id.poster_date_tv;
      TextView posterDateTv = (TextView) rootView.findViewById(id);
      if (posterDateTv == null) {
        break missingId;
      }

      id = R.id.poster_head_iv;
      ImageView posterHeadIv = (ImageView) rootView.findViewById(id);
      if (posterHeadIv == null) {
        break missingId;
      }

      id = R.id.poster_iv;
      ImageView posterIv = (ImageView) rootView.findViewById(id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.poster_title_tv;
      TagTextView posterTitleTv = (TagTextView) rootView.findViewById(id);
      if (posterTitleTv == null) {
        break missingId;
      }

      id = R.id.poster_top_background;
      ImageView posterTopBackground = (ImageView) rootView.findViewById(id);
      if (posterTopBackground == null) {
        break missingId;
      }

      id = R.id.poster_year_tv;
      TextView posterYearTv = (TextView) rootView.findViewById(id);
      if (posterYearTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = (ImageView) rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.source2_tv;
      // source2_tv and source_tv are separate ids; both must exist, and source2_tv is checked
      // first.
      TextView source2Tv = (TextView) rootView.findViewById(id);
      if (source2Tv == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. Arguments are positional, so this
      // call must list the views in the constructor's parameter order.
      return new LayoutViewPosterBinding((ConstraintLayout) rootView, backgroundIv, contentCv,
          posterBottomIv, posterBottomLl, posterCl, posterDateTv, posterHeadIv, posterIv,
          posterTitleTv, posterTopBackground, posterYearTv, qrCodeIv, source2Tv, sourceTv);
    }
    // id holds the last id assigned, which is the failed lookup, for example qr_code_iv if the
    // first ten views exist but the QR view does not. getResourceName turns it into
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
