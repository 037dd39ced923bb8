/*
 * Binds the layout_first layout, a LinearLayout root with five required TextViews found by id. The
 * inflate overloads end in bind, and bind returns a binding only when all five exist; otherwise it
 * throws a NullPointerException naming the first one missing in field order.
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

public final class LayoutFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView iGotItTv;

  @NonNull
  public final TextView iNotGotItTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView userNotesTv;

  private LayoutFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView iGotItTv, @NonNull TextView iNotGotItTv, @NonNull TextView privacyPolicyTv,
      @NonNull TextView userNotesTv) {
    this.root = rootView;
    this.contentTv = contentTv;
    this.iGotItTv = iGotItTv;
    this.iNotGotItTv = iNotGotItTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.userNotesTv = userNotesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is a separate addView done only when
    // attachToParent is true, so a non-null parent is then required.
    View root = inflater.inflate(R.layout.layout_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one.
    int id;
    // Lookups run content_tv, i_got_it_tv, i_not_got_it_tv, privacy_policy_tv, user_notes_tv;
    // findViewById scans the root and its descendants, so each text view may be nested at any
    // depth.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.i_got_it_tv;
      TextView iGotItTv = rootView.findViewById(id);
      if (iGotItTv == null) {
        break missingId;
      }

      id = R.id.i_not_got_it_tv;
      TextView iNotGotItTv = rootView.findViewById(id);
      if (iNotGotItTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = rootView.findViewById(id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.user_notes_tv;
      TextView userNotesTv = rootView.findViewById(id);
      if (userNotesTv == null) {
        break missingId;
      }

      return new LayoutFirstBinding((LinearLayout) rootView, contentTv, iGotItTv, iNotGotItTv,
          privacyPolicyTv, userNotesTv);
    }
    // If, say, content_tv and i_got_it_tv resolve but i_not_got_it_tv does not, the last two
    // lookups never run and the message names i_not_got_it_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
