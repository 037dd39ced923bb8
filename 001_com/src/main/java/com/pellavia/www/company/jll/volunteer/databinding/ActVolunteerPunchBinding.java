/*
 * Binds the act_volunteer_punch layout: a ConstraintLayout root with four LinearLayout containers,
 * eleven TextViews and the included toolbar, all exposed as final public fields. Both inflate
 * overloads inflate the layout and call bind. bind resolves the views by id in alphabetical order
 * of their ids, wraps the toolbar in LayoutToolbarBinding, and throws a NullPointerException
 * naming the first missing id. bind only looks views up and sets nothing on them.
 */
package com.pellavia.www.company.jll.volunteer.databinding;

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
import com.pellavia.www.company.jll.volunteer.R;

public final class ActVolunteerPunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLy;

  @NonNull
  public final LinearLayout messageLy;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout punchDetailLy;

  @NonNull
  public final TextView punchDetailTimeTv;

  @NonNull
  public final TextView punchDetailTitleTv;

  @NonNull
  public final TextView punchEndTimeTv;

  @NonNull
  public final TextView punchExitTv;

  @NonNull
  public final TextView punchServeTimeTv;

  @NonNull
  public final LinearLayout punchStartLy;

  @NonNull
  public final TextView punchStartTimeTv;

  @NonNull
  public final TextView punchStatusTv;

  @NonNull
  public final TextView punchTitleTv;

  @NonNull
  public final TextView resetPunchTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind with all sixteen views already checked for null;
   * the parameter order mirrors the field order.
   */
  private ActVolunteerPunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLy, @NonNull LinearLayout messageLy,
      @NonNull TextView messageTv, @NonNull LinearLayout punchDetailLy,
      @NonNull TextView punchDetailTimeTv, @NonNull TextView punchDetailTitleTv,
      @NonNull TextView punchEndTimeTv, @NonNull TextView punchExitTv,
      @NonNull TextView punchServeTimeTv, @NonNull LinearLayout punchStartLy,
      @NonNull TextView punchStartTimeTv, @NonNull TextView punchStatusTv,
      @NonNull TextView punchTitleTv, @NonNull TextView resetPunchTv,
      @NonNull TextView startTimeTv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonLy = buttonLy;
    this.messageLy = messageLy;
    this.messageTv = messageTv;
    this.punchDetailLy = punchDetailLy;
    this.punchDetailTimeTv = punchDetailTimeTv;
    this.punchDetailTitleTv = punchDetailTitleTv;
    this.punchEndTimeTv = punchEndTimeTv;
    this.punchExitTv = punchExitTv;
    this.punchServeTimeTv = punchServeTimeTv;
    this.punchStartLy = punchStartLy;
    this.punchStartTimeTv = punchStartTimeTv;
    this.punchStatusTv = punchStatusTv;
    this.punchTitleTv = punchTitleTv;
    this.resetPunchTv = resetPunchTv;
    this.startTimeTv = startTimeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not resolved into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; when attachToParent is true,
    // the root is added afterward with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_volunteer_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerPunchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so a break leaves the failing id in place; for
    // example, if only reset_punch_tv is missing, thirteen lookups succeed, the break fires at the
    // fourteenth, and start_time_tv and toolbar are never looked up.
    missingId: {
      id = R.id.button_ly;
      LinearLayout buttonLy = rootView.findViewById(id);
      if (buttonLy == null) {
        break missingId;
      }

      id = R.id.message_ly;
      LinearLayout messageLy = rootView.findViewById(id);
      if (messageLy == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.punch_detail_ly;
      LinearLayout punchDetailLy = rootView.findViewById(id);
      if (punchDetailLy == null) {
        break missingId;
      }

      id = R.id.punch_detail_time_tv;
      TextView punchDetailTimeTv = rootView.findViewById(id);
      if (punchDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.punch_detail_title_tv;
      TextView punchDetailTitleTv = rootView.findViewById(id);
      if (punchDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.punch_end_time_tv;
      TextView punchEndTimeTv = rootView.findViewById(id);
      if (punchEndTimeTv == null) {
        break missingId;
      }

      id = R.id.punch_exit_tv;
      TextView punchExitTv = rootView.findViewById(id);
      if (punchExitTv == null) {
        break missingId;
      }

      id = R.id.punch_serve_time_tv;
      TextView punchServeTimeTv = rootView.findViewById(id);
      if (punchServeTimeTv == null) {
        break missingId;
      }

      id = R.id.punch_start_ly;
      LinearLayout punchStartLy = rootView.findViewById(id);
      if (punchStartLy == null) {
        break missingId;
      }

      id = R.id.punch_start_time_tv;
      TextView punchStartTimeTv = rootView.findViewById(id);
      if (punchStartTimeTv == null) {
        break missingId;
      }

      id = R.id.punch_status_tv;
      TextView punchStatusTv = rootView.findViewById(id);
      if (punchStatusTv == null) {
        break missingId;
      }

      id = R.id.punch_title_tv;
      TextView punchTitleTv = rootView.findViewById(id);
      if (punchTitleTv == null) {
        break missingId;
      }

      id = R.id.reset_punch_tv;
      TextView resetPunchTv = rootView.findViewById(id);
      if (resetPunchTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View and only then wrapped, since the field
      // exposes its binding rather than the view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root to ConstraintLayout only at the end means a wrongly typed root throws
      // ClassCastException after every lookup has passed, not the missing-view error.
      return new ActVolunteerPunchBinding((ConstraintLayout) rootView, buttonLy, messageLy,
          messageTv, punchDetailLy, punchDetailTimeTv, punchDetailTitleTv, punchEndTimeTv,
          punchExitTv, punchServeTimeTv, punchStartLy, punchStartTimeTv, punchStatusTv, punchTitleTv,
          resetPunchTv, startTimeTv, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package-qualified name for the message, and throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
