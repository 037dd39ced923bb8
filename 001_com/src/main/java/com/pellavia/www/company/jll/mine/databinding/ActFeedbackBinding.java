/*
 * Gives the feedback screen typed access to its ConstraintLayout root, two EditTexts, a TextView
 * and the shared toolbar binding. inflate builds the tree from act_feedback and delegates to bind,
 * which looks the four children up in order and builds the object only when all exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

public final class ActFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final EditText feedbackPhoneEdt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText contentEdt,
      @NonNull EditText feedbackPhoneEdt, @NonNull TextView lengthTv,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.contentEdt = contentEdt;
    this.feedbackPhoneEdt = feedbackPhoneEdt;
    this.lengthTv = lengthTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root rather than the
    // parent, which bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content_edt, feedback_phone_edt, length_tv, toolbar; if both
    // feedback_phone_edt and length_tv are absent, only feedback_phone_edt is reported.
    missingId: {
      id = R.id.content_edt;
      EditText contentEdt = rootView.findViewById(id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.feedback_phone_edt;
      EditText feedbackPhoneEdt = rootView.findViewById(id);
      if (feedbackPhoneEdt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = rootView.findViewById(id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Two EditText arguments sit next to each other; swapping them compiles but binds each field
      // to the other input.
      return new ActFeedbackBinding((ConstraintLayout) rootView, contentEdt, feedbackPhoneEdt,
          lengthTv, binding_toolbar);
    }
    // Only reached through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
