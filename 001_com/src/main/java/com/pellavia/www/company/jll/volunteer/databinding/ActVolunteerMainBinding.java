/*
 * Binds the act_volunteer_main layout. bind looks up the help, name and time text views, the
 * recycler view and the included toolbar under the given root, then either returns a binding
 * holding all of them or throws naming the first view it could not find. Both inflate overloads
 * end in bind, so a layout missing any of these ids fails at inflation rather than on a later
 * field access.
 */
package com.pellavia.www.company.jll.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.volunteer.R;

public final class ActVolunteerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActVolunteerMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpTv,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView, @NonNull TextView timeTv,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.helpTv = helpTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching is then done by hand with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_volunteer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break out of this block leaves the first
    // missing id for the error message below; lookups run in the order written, and that order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the plain View found by id is wrapped in its own
      // binding rather than stored directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActVolunteerMainBinding((ConstraintLayout) rootView, helpTv, nameTv, recyclerView,
          timeTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
