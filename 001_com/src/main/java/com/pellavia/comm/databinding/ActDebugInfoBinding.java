/*
 * Binds the act_debug_info layout: inflate builds the view tree and passes its root to bind, which
 * looks up the switch and the two text views by ID and wraps them with the root. bind checks
 * debug_switch, md5_tv and rid_tv in that order and stops at the first one it cannot find, so the
 * exception names that first missing ID.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.pellavia.comm.R;

/** InfoActivity's binding: its caller names the debug switch {@code b}, the MD5 and RID texts {@code c} and {@code d}. */
public final class ActDebugInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  private ActDebugInfoBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton b,
      @NonNull TextView c, @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false
    // leaves attaching to the branch below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.act_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDebugInfoBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it is the one that was missing.
    int id;
    missingId: {
      id = R.id.debug_switch;
      SwitchButton b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }
      id = R.id.md5_tv;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }
      id = R.id.rid_tv;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }
      return new ActDebugInfoBinding((LinearLayout) rootView, b, c, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
