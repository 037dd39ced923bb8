/*
 * Binds the act_volunteer_project_details layout. Its ConstraintLayout root holds a LinearLayout
 * named commentLy, a MultiStateView, the included toolbar and eleven TextViews whose ids all start
 * with volunteer_project_detail_. bind resolves each child by id in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that carries its resource name; otherwise it
 * passes every view to the private constructor. Both inflate overloads end in bind, and all fields
 * are final, so a binding never changes the views it refers to after creation.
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
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.volunteer.R;

public final class ActVolunteerProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentLy;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView volunteerProjectDetailContacts;

  @NonNull
  public final TextView volunteerProjectDetailEndtimer;

  @NonNull
  public final TextView volunteerProjectDetailId;

  @NonNull
  public final TextView volunteerProjectDetailJianjie;

  @NonNull
  public final TextView volunteerProjectDetailRelease;

  @NonNull
  public final TextView volunteerProjectDetailServse;

  @NonNull
  public final TextView volunteerProjectDetailStarttimer;

  @NonNull
  public final TextView volunteerProjectDetailTitle;

  @NonNull
  public final TextView volunteerProjectDetailTttimer;

  @NonNull
  public final TextView volunteerProjectDetailType;

  @NonNull
  public final TextView volunteerProjectDetailYuedu;

  /**
   * Private, so instances come only from bind, which has checked every argument for null;
   * arguments follow the field order, with the toolbar already wrapped in its binding.
   */
  private ActVolunteerProjectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentLy, @NonNull MultiStateView multiStateView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView volunteerProjectDetailContacts,
      @NonNull TextView volunteerProjectDetailEndtimer, @NonNull TextView volunteerProjectDetailId,
      @NonNull TextView volunteerProjectDetailJianjie,
      @NonNull TextView volunteerProjectDetailRelease,
      @NonNull TextView volunteerProjectDetailServse,
      @NonNull TextView volunteerProjectDetailStarttimer,
      @NonNull TextView volunteerProjectDetailTitle,
      @NonNull TextView volunteerProjectDetailTttimer, @NonNull TextView volunteerProjectDetailType,
      @NonNull TextView volunteerProjectDetailYuedu) {
    this.rootView = rootView;
    this.commentLy = commentLy;
    this.multiStateView = multiStateView;
    this.toolbar = toolbar;
    this.volunteerProjectDetailContacts = volunteerProjectDetailContacts;
    this.volunteerProjectDetailEndtimer = volunteerProjectDetailEndtimer;
    this.volunteerProjectDetailId = volunteerProjectDetailId;
    this.volunteerProjectDetailJianjie = volunteerProjectDetailJianjie;
    this.volunteerProjectDetailRelease = volunteerProjectDetailRelease;
    this.volunteerProjectDetailServse = volunteerProjectDetailServse;
    this.volunteerProjectDetailStarttimer = volunteerProjectDetailStarttimer;
    this.volunteerProjectDetailTitle = volunteerProjectDetailTitle;
    this.volunteerProjectDetailTttimer = volunteerProjectDetailTttimer;
    this.volunteerProjectDetailType = volunteerProjectDetailType;
    this.volunteerProjectDetailYuedu = volunteerProjectDetailYuedu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout handed to bind, the outermost view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActVolunteerProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; when
    // attachToParent is true, parent must be non-null, and the root is added with addView only
    // after inflation.
    View root = inflater.inflate(R.layout.act_volunteer_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerProjectDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id, so breaking out leaves id pointing at the
    // view that was not found, and the code below can report it.
    missingId: {
      id = R.id.comment_ly;
      LinearLayout commentLy = rootView.findViewById(id);
      if (commentLy == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the later text views are checked, so if one of those is
      // missing, this nested binding is created and then dropped with the exception; reordering
      // lookups changes which missing id is reported first.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.volunteer_project_detail_contacts;
      TextView volunteerProjectDetailContacts = rootView.findViewById(id);
      if (volunteerProjectDetailContacts == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_endtimer;
      TextView volunteerProjectDetailEndtimer = rootView.findViewById(id);
      if (volunteerProjectDetailEndtimer == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_id;
      TextView volunteerProjectDetailId = rootView.findViewById(id);
      if (volunteerProjectDetailId == null) {
        break missingId;
      }

      // If only volunteer_project_detail_jianjie is absent, the first six lookups succeed, the
      // break fires here and the message names jianjie; later views such as title and type are
      // never looked up.
      id = R.id.volunteer_project_detail_jianjie;
      TextView volunteerProjectDetailJianjie = rootView.findViewById(id);
      if (volunteerProjectDetailJianjie == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_release;
      TextView volunteerProjectDetailRelease = rootView.findViewById(id);
      if (volunteerProjectDetailRelease == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_servse;
      TextView volunteerProjectDetailServse = rootView.findViewById(id);
      if (volunteerProjectDetailServse == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_starttimer;
      TextView volunteerProjectDetailStarttimer = rootView.findViewById(id);
      if (volunteerProjectDetailStarttimer == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_title;
      TextView volunteerProjectDetailTitle = rootView.findViewById(id);
      if (volunteerProjectDetailTitle == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_tttimer;
      TextView volunteerProjectDetailTttimer = rootView.findViewById(id);
      if (volunteerProjectDetailTttimer == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_type;
      TextView volunteerProjectDetailType = rootView.findViewById(id);
      if (volunteerProjectDetailType == null) {
        break missingId;
      }

      id = R.id.volunteer_project_detail_yuedu;
      TextView volunteerProjectDetailYuedu = rootView.findViewById(id);
      if (volunteerProjectDetailYuedu == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all fourteen child lookups succeed;
      // a root of another type throws ClassCastException instead of the missing-view error.
      return new ActVolunteerProjectDetailsBinding((ConstraintLayout) rootView, commentLy,
          multiStateView, binding_toolbar, volunteerProjectDetailContacts,
          volunteerProjectDetailEndtimer, volunteerProjectDetailId, volunteerProjectDetailJianjie,
          volunteerProjectDetailRelease, volunteerProjectDetailServse,
          volunteerProjectDetailStarttimer, volunteerProjectDetailTitle,
          volunteerProjectDetailTttimer, volunteerProjectDetailType, volunteerProjectDetailYuedu);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // if the id has no name in the view's resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
