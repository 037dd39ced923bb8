/*
 * Binds the item_header LinearLayout, which has an arrow image, an icon image inside a rounded
 * layout, and three text views. The inflate overloads always end in bind. bind resolves the
 * children in a fixed order, and the first one not found turns into a NullPointerException that
 * names its resource. A successful bind yields an object whose public fields all point at views in
 * that one tree.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final SimpleDraweeView iconImg;

  /**
   * The rounded container found under icon_rl. It is looked up on its own, so it is not assumed to
   * be an ancestor of iconImg.
   */
  @NonNull
  public final RoundRelativeLayout iconRl;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView titleTv;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView contentTv, @NonNull SimpleDraweeView iconImg,
      @NonNull RoundRelativeLayout iconRl, @NonNull TextView subscribeTv,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.arrowImg = arrowImg;
    this.contentTv = contentTv;
    this.iconImg = iconImg;
    this.iconRl = iconRl;
    this.subscribeTv = subscribeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no parent-based layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, and only when asked. Inflating with
    // the parent still applies layout params the parent can use.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The order is arrow_img, content_tv, icon_img, icon_rl, subscribe_tv, title_tv. A layout
    // missing both content_tv and title_tv reports content_tv.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      SimpleDraweeView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.icon_rl;
      RoundRelativeLayout iconRl = rootView.findViewById(id);
      if (iconRl == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The view returned by inflate must be a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ItemHeaderBinding((LinearLayout) rootView, arrowImg, contentTv, iconImg, iconRl,
          subscribeTv, titleTv);
    }
    // Reached only by breaking out of the block. The resource name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
