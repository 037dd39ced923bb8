/*
 * Binds the act_scan layout, whose root must be a LinearLayout holding a ZXingView with ID
 * zxing_view. inflate builds the tree and delegates to bind, which wraps the root and that one
 * view.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.pellavia.comm.R;

/** ScanActivity's binding: its caller names the scanner view {@code c}. */
public final class ActScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZXingView c;

  private ActScanBinding(@NonNull LinearLayout rootView, @NonNull ZXingView c) {
    this.rootView = rootView;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanBinding bind(@NonNull View rootView) {
    ZXingView c = rootView.findViewById(R.id.zxing_view);
    if (c == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.zxing_view)));
    }
    // The cast throws ClassCastException if bind is given a root that is not a LinearLayout, for
    // example the root of another layout.
    return new ActScanBinding((LinearLayout) rootView, c);
  }
}
