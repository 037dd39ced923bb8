/*
 * Gives typed, non-null access to the views of the act_volunteer_user_info layout. Its
 * ConstraintLayout root holds a Fresco head image, a MultiStateView, a name text, an included
 * toolbar and six detail text views. Callers either use one of the two inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which looks up each view once and then
 * either returns a filled instance or throws.
 */
package com.pellavia.www.company.jll.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.volunteer.R;

/**
 * Instances hold views and nothing else: every field is final and set once by the private
 * constructor, so bind and the inflate methods are the only ways to get one.
 */
public final class ActVolunteerUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView nameTv;

  /**
   * Held as the nested binding of the toolbar rather than as a raw View, so toolbar widgets are
   * reached through this field's own members.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView volunteerMinedataAddress;

  @NonNull
  public final TextView volunteerMinedataServeadress;

  @NonNull
  public final TextView volunteerMinedataSex;

  @NonNull
  public final TextView volunteerMinedataTimerlong;

  @NonNull
  public final TextView volunteerMinedataType;

  @NonNull
  public final TextView volunteerMinedataZuzhi;

  /**
   * Receives views that bind has already found and checked, and does no lookups or null checks of
   * its own.
   */
  private ActVolunteerUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView headIv, @NonNull MultiStateView multiStateView,
      @NonNull TextView nameTv, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView volunteerMinedataAddress, @NonNull TextView volunteerMinedataServeadress,
      @NonNull TextView volunteerMinedataSex, @NonNull TextView volunteerMinedataTimerlong,
      @NonNull TextView volunteerMinedataType, @NonNull TextView volunteerMinedataZuzhi) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.multiStateView = multiStateView;
    this.nameTv = nameTv;
    this.toolbar = toolbar;
    this.volunteerMinedataAddress = volunteerMinedataAddress;
    this.volunteerMinedataServeadress = volunteerMinedataServeadress;
    this.volunteerMinedataSex = volunteerMinedataSex;
    this.volunteerMinedataTimerlong = volunteerMinedataTimerlong;
    this.volunteerMinedataType = volunteerMinedataType;
    this.volunteerMinedataZuzhi = volunteerMinedataZuzhi;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to place in a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout params from the XML
    // get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because inflating attached would return the parent and bind needs
    // the layout's own root. A given parent only supplies layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.act_volunteer_user_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left early it still
    // holds the id that was not found.
    missingId: {
      id = R.id.head_iv;
      SimpleDraweeView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then passed to LayoutToolbarBinding.bind to get
      // its nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.volunteer_minedata_address;
      TextView volunteerMinedataAddress = rootView.findViewById(id);
      if (volunteerMinedataAddress == null) {
        break missingId;
      }

      id = R.id.volunteer_minedata_serveadress;
      TextView volunteerMinedataServeadress = rootView.findViewById(id);
      if (volunteerMinedataServeadress == null) {
        break missingId;
      }

      id = R.id.volunteer_minedata_sex;
      TextView volunteerMinedataSex = rootView.findViewById(id);
      if (volunteerMinedataSex == null) {
        break missingId;
      }

      id = R.id.volunteer_minedata_timerlong;
      TextView volunteerMinedataTimerlong = rootView.findViewById(id);
      if (volunteerMinedataTimerlong == null) {
        break missingId;
      }

      id = R.id.volunteer_minedata_type;
      TextView volunteerMinedataType = rootView.findViewById(id);
      if (volunteerMinedataType == null) {
        break missingId;
      }

      id = R.id.volunteer_minedata_zuzhi;
      TextView volunteerMinedataZuzhi = rootView.findViewById(id);
      if (volunteerMinedataZuzhi == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the bound root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActVolunteerUserInfoBinding((ConstraintLayout) rootView, headIv, multiStateView,
          nameTv, binding_toolbar, volunteerMinedataAddress, volunteerMinedataServeadress,
          volunteerMinedataSex, volunteerMinedataTimerlong, volunteerMinedataType,
          volunteerMinedataZuzhi);
    }
    // Example: if volunteer_minedata_sex is absent, the block is left with id equal to
    // R.id.volunteer_minedata_sex and the three lookups after it never run. The message then ends
    // with that id's resource name, in package:id/volunteer_minedata_sex form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
