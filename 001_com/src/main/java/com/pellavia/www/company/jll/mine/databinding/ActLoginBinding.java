/*
 * Maps the act_login layout, rooted in a ConstraintLayout, onto fourteen typed fields: a check
 * box, containers, an image view, text and edit fields, a RecyclerView and the included toolbar
 * binding. Both inflate overloads hand their root to bind. bind resolves the children one at a
 * time in a fixed order and stops at the first absent one, so an instance exists only when every
 * required view was found and had the expected type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.SmoothCheckBox;
import com.pellavia.www.company.jll.mine.R;

/**
 * 登录
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other views are public final fields set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final SmoothCheckBox agreementCb;

  @NonNull public final LinearLayout agreementLl;

  @NonNull public final SimpleDraweeView codeIv;

  @NonNull public final TextView getCodeTv;

  @NonNull public final EditText imageCodeEdt;

  @NonNull public final LinearLayout imageCodeLl;

  @NonNull public final EditText loginAccountEdit;

  @NonNull public final EditText loginCodeEdit;

  @NonNull public final TextView loginTitleTv;

  @NonNull public final TextView loginTv;

  @NonNull public final TextView privacyProtocolTv;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Wraps the included toolbar layout; its own views are reached through this nested binding.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  @NonNull public final TextView userAgreementTv;

  /**
   * Arguments are positional and several share a type (five TextViews, three EditTexts, two
   * LinearLayouts), so reordering them here or at the call in bind would still compile but wire
   * the wrong view to a field.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox agreementCb, @NonNull LinearLayout agreementLl,
      @NonNull SimpleDraweeView codeIv, @NonNull TextView getCodeTv,
      @NonNull EditText imageCodeEdt, @NonNull LinearLayout imageCodeLl,
      @NonNull EditText loginAccountEdit, @NonNull EditText loginCodeEdit,
      @NonNull TextView loginTitleTv, @NonNull TextView loginTv,
      @NonNull TextView privacyProtocolTv, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementLl = agreementLl;
    this.codeIv = codeIv;
    this.getCodeTv = getCodeTv;
    this.imageCodeEdt = imageCodeEdt;
    this.imageCodeLl = imageCodeLl;
    this.loginAccountEdit = loginAccountEdit;
    this.loginCodeEdit = loginCodeEdit;
    this.loginTitleTv = loginTitleTv;
    this.loginTv = loginTv;
    this.privacyProtocolTv = privacyProtocolTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a supplied parent only lends its layout params. The root is added
   * by hand when attachToParent is true, which needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the view that was not
    // found; when several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.agreement_cb;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view with this id has another type, while null passes the cast and is caught below.
      SmoothCheckBox agreementCb = (SmoothCheckBox) rootView.findViewById(id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_ll;
      LinearLayout agreementLl = (LinearLayout) rootView.findViewById(id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.code_iv;
      SimpleDraweeView codeIv = (SimpleDraweeView) rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = (TextView) rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.image_code_edt;
      EditText imageCodeEdt = (EditText) rootView.findViewById(id);
      if (imageCodeEdt == null) {
        break missingId;
      }

      id = R.id.image_code_ll;
      LinearLayout imageCodeLl = (LinearLayout) rootView.findViewById(id);
      if (imageCodeLl == null) {
        break missingId;
      }

      id = R.id.login_account_edit;
      EditText loginAccountEdit = (EditText) rootView.findViewById(id);
      if (loginAccountEdit == null) {
        break missingId;
      }

      id = R.id.login_code_edit;
      EditText loginCodeEdit = (EditText) rootView.findViewById(id);
      if (loginCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_title_tv;
      TextView loginTitleTv = (TextView) rootView.findViewById(id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = (TextView) rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.privacy_protocol_tv;
      TextView privacyProtocolTv = (TextView) rootView.findViewById(id);
      if (privacyProtocolTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before user_agreement_tv is checked, so a layout missing only
      // that view still runs the toolbar's own bind before failing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = (TextView) rootView.findViewById(id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActLoginBinding((ConstraintLayout) rootView, agreementCb, agreementLl, codeIv,
          getCodeTv, imageCodeEdt, imageCodeLl, loginAccountEdit, loginCodeEdit, loginTitleTv,
          loginTv, privacyProtocolTv, recyclerView, binding_toolbar, userAgreementTv);
    }
    // Turns the int id into its full resource name, for example one ending in "id/login_tv" when
    // that view is absent, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
