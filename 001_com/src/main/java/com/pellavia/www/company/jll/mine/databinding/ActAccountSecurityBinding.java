/*
 * Gives the account-security screen typed access to its ConstraintLayout root, two LinearLayout
 * rows, a TextView and the shared toolbar binding. The inflate overloads build the tree from
 * act_account_security and delegate to bind, so instances come only from bind after its four
 * lookups succeed; a missing view ends in a NullPointerException naming that ID.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

public final class ActAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bindPhoneLl;

  @NonNull
  public final LinearLayout editInfoLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bindPhoneLl, @NonNull LinearLayout editInfoLl,
      @NonNull TextView phoneTv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.bindPhoneLl = bindPhoneLl;
    this.editInfoLl = editInfoLl;
    this.phoneTv = phoneTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first absent view in lookup
    // order; if bind_phone_ll and edit_info_ll exist but phone_tv and toolbar do not, the message
    // names phone_tv.
    int id;
    missingId: {
      id = R.id.bind_phone_ll;
      LinearLayout bindPhoneLl = rootView.findViewById(id);
      if (bindPhoneLl == null) {
        break missingId;
      }

      id = R.id.edit_info_ll;
      LinearLayout editInfoLl = rootView.findViewById(id);
      if (editInfoLl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the tree's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActAccountSecurityBinding((ConstraintLayout) rootView, bindPhoneLl, editInfoLl,
          phoneTv, binding_toolbar);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
