/*
 * Wraps the inflated layout_tips_dialog tree in a ViewBinding with a title, a message and two side
 * TextViews under a LinearLayout root. The inflate overloads pass the tree to bind, which finds
 * the four TextViews by id and then builds the binding in one step.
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

public final class LayoutTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking up a child, so getRoot and
   * rootLl return one view.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  private LayoutTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView leftTv,
      @NonNull TextView messageTv, @NonNull TextView rightTv, @NonNull LinearLayout rootLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.leftTv = leftTv;
    this.messageTv = messageTv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.left_tv;
      // Lookups stop at the first absent view. For example, a layout lacking message_tv reports
      // only message_tv, even if right_tv and title_tv are also missing.
      TextView leftTv = (TextView) rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = (TextView) rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // This cast needs no lookup and runs before title_tv is checked; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutTipsDialogBinding((LinearLayout) rootView, leftTv, messageTv, rightTv,
          rootLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
