/*
 * Binds the text-input panel: a cancel label, an edit field, a length label and a send label under
 * a ConstraintLayout root. Callers either inflate the layout through inflate or pass an existing
 * view to bind, and then read the public fields. bind checks the ids in a fixed order and throws
 * on the first one that is absent.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final ConstraintLayout inputRootCl;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView sendTv;

  private LayoutInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText inputEdt, @NonNull ConstraintLayout inputRootCl,
      @NonNull TextView lengthTv, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.inputEdt = inputEdt;
    this.inputRootCl = inputRootCl;
    this.lengthTv = lengthTv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without adding the view
    // yet; the view is added explicitly below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.input_edt;
      EditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      // The root itself serves as inputRootCl, so the root view must be a ConstraintLayout or this
      // cast throws ClassCastException before length_tv and send_tv are checked.
      ConstraintLayout inputRootCl = (ConstraintLayout) rootView;

      id = R.id.length_tv;
      TextView lengthTv = rootView.findViewById(id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      return new LayoutInputBinding((ConstraintLayout) rootView, cancelTv, inputEdt, inputRootCl,
          lengthTv, sendTv);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null; the resource
    // name makes the exception text point at that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
