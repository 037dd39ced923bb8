/*
 * Binds the layout_login_code layout, a LinearLayout root holding a SimpleDraweeView and an
 * EditText, so callers reach both through final fields. inflate builds the tree and passes it to
 * bind, which looks up code_iv and then image_code_et. bind throws, naming the first of the two
 * that is absent.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.mine.R;

public final class LayoutLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView codeIv;

  @NonNull
  public final EditText imageCodeEt;

  private LayoutLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView codeIv,
      @NonNull EditText imageCodeEt) {
    this.rootView = rootView;
    this.codeIv = codeIv;
    this.imageCodeEt = imageCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; LayoutInflater then returns the root without layout params from
    // a container.
    View root = inflater.inflate(R.layout.layout_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_iv;
      SimpleDraweeView codeIv = (SimpleDraweeView) rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.image_code_et;
      EditText imageCodeEt = (EditText) rootView.findViewById(id);
      if (imageCodeEt == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to LinearLayout and the binding holds all
      // three views.
      return new LayoutLoginCodeBinding((LinearLayout) rootView, codeIv, imageCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
