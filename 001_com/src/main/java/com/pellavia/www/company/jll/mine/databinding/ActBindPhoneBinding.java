/*
 * Gives the bind-phone screen typed access to its views: three EditTexts, a SimpleDraweeView, a
 * LinearLayout, three TextViews and the shared toolbar binding, all under a ConstraintLayout root.
 * inflate builds the tree from act_bind_phone and delegates to bind, which may also be called on a
 * tree inflated elsewhere. bind looks the nine children up in field order and constructs the
 * object only when every one is found.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

public final class ActBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView codeIv;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText imageCodeEdt;

  @NonNull
  public final LinearLayout imageCodeLl;

  @NonNull
  public final EditText loginAccountEdit;

  @NonNull
  public final EditText loginCodeEdit;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView codeIv, @NonNull TextView getCodeTv,
      @NonNull EditText imageCodeEdt, @NonNull LinearLayout imageCodeLl,
      @NonNull EditText loginAccountEdit, @NonNull EditText loginCodeEdit,
      @NonNull TextView loginTitleTv, @NonNull TextView loginTv,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.codeIv = codeIv;
    this.getCodeTv = getCodeTv;
    this.imageCodeEdt = imageCodeEdt;
    this.imageCodeLl = imageCodeLl;
    this.loginAccountEdit = loginAccountEdit;
    this.loginCodeEdit = loginCodeEdit;
    this.loginTitleTv = loginTitleTv;
    this.loginTv = loginTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_iv;
      // findViewById is generic, so the cast to SimpleDraweeView happens on this assignment; a
      // view of another type under code_iv throws ClassCastException rather than taking the
      // missing-ID path.
      SimpleDraweeView codeIv = rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.image_code_edt;
      EditText imageCodeEdt = rootView.findViewById(id);
      if (imageCodeEdt == null) {
        break missingId;
      }

      id = R.id.image_code_ll;
      LinearLayout imageCodeLl = rootView.findViewById(id);
      if (imageCodeLl == null) {
        break missingId;
      }

      id = R.id.login_account_edit;
      EditText loginAccountEdit = rootView.findViewById(id);
      if (loginAccountEdit == null) {
        break missingId;
      }

      id = R.id.login_code_edit;
      EditText loginCodeEdit = rootView.findViewById(id);
      if (loginCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_title_tv;
      TextView loginTitleTv = rootView.findViewById(id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is handed to LayoutToolbarBinding.bind rather than
      // stored; only the resulting binding is kept in the field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order; with three TextViews and three
      // EditTexts among them, swapping two of the same type still compiles but binds the wrong
      // views.
      return new ActBindPhoneBinding((ConstraintLayout) rootView, codeIv, getCodeTv, imageCodeEdt,
          imageCodeLl, loginAccountEdit, loginCodeEdit, loginTitleTv, loginTv, binding_toolbar);
    }
    // Reached only by a break, since a full pass returns above; a layout missing both
    // login_code_edit and login_tv reports only login_code_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
