/*
 * Gives typed access to the layout_no_login layout, a ConstraintLayout root holding two text views
 * and a close image view. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children by id and throws, naming the first one missing.
 */
package com.pellavia.www.company.jll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.R;

public final class LayoutNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginTv;

  /**
   * Holds the same object as the root. bind takes it from rootView without any lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout noLoginCl;

  @NonNull
  public final ImageView noLoginCloseIv;

  @NonNull
  public final TextView noLoginTv;

  private LayoutNoLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loginTv,
      @NonNull ConstraintLayout noLoginCl, @NonNull ImageView noLoginCloseIv,
      @NonNull TextView noLoginTv) {
    this.rootView = rootView;
    this.loginTv = loginTv;
    this.noLoginCl = noLoginCl;
    this.noLoginCloseIv = noLoginCloseIv;
    this.noLoginTv = noLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only on request. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      // No id is set before this step because the root itself fills noLoginCl. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout noLoginCl = (ConstraintLayout) rootView;

      id = R.id.no_login_close_iv;
      ImageView noLoginCloseIv = rootView.findViewById(id);
      if (noLoginCloseIv == null) {
        break missingId;
      }

      id = R.id.no_login_tv;
      TextView noLoginTv = rootView.findViewById(id);
      if (noLoginTv == null) {
        break missingId;
      }

      return new LayoutNoLoginBinding((ConstraintLayout) rootView, loginTv, noLoginCl,
          noLoginCloseIv, noLoginTv);
    }
    // id here is the one whose lookup failed, for example R.id.no_login_tv when only that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
