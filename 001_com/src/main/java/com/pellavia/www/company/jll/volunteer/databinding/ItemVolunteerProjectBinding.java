/*
 * Gives typed access to the item_volunteer_project layout: four TextViews under a LinearLayout
 * root. The fields drop the item_volunteer_project_ prefix of the view ids, so serverTimer holds
 * item_volunteer_project_server_timer, subTitle holds item_volunteer_project_sub_title, and so on.
 * The inflate methods lead to bind, which finds the four views in order and either returns a
 * holder or throws.
 */
package com.pellavia.www.company.jll.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.volunteer.R;

public final class ItemVolunteerProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serverTimer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  /**
   * The parameters keep the prefixed names while the fields do not. They are assigned in the order
   * server timer, sub title, timer, title, so swapping arguments here would change which text each
   * field shows without any error.
   */
  private ItemVolunteerProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemVolunteerProjectServerTimer,
      @NonNull TextView itemVolunteerProjectSubTitle, @NonNull TextView itemVolunteerProjectTimer,
      @NonNull TextView itemVolunteerProjectTitle) {
    this.rootView = rootView;
    this.serverTimer = itemVolunteerProjectServerTimer;
    this.subTitle = itemVolunteerProjectSubTitle;
    this.timer = itemVolunteerProjectTimer;
    this.title = itemVolunteerProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the item's own LinearLayout; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_volunteer_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolunteerProjectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The id checked last is kept in id, and that is the id the message below reports.
    missingId: {
      id = R.id.item_volunteer_project_server_timer;
      TextView serverTimer = rootView.findViewById(id);
      if (serverTimer == null) {
        break missingId;
      }

      id = R.id.item_volunteer_project_sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.item_volunteer_project_timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.item_volunteer_project_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the cast needs a LinearLayout root.
      return new ItemVolunteerProjectBinding((LinearLayout) rootView, serverTimer, subTitle, timer,
          title);
    }
    // Example: if the first three views are present but item_volunteer_project_title is missing,
    // three lookups succeed and id ends as R.id.item_volunteer_project_title. That name is then
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
