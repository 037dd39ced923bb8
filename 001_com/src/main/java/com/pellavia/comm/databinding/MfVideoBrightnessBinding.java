/*
 * Binds the views of the mf_video_brightness layout, whose root is a LinearLayout, to typed fields
 * so callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds each required child by id and builds the instance, and
 * it can also be called directly on a root that is already inflated. A missing child ends in a
 * NullPointerException naming that child's resource, so a layout edit that drops or renames an id
 * fails at binding time rather than on later use.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class MfVideoBrightnessBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind takes it from the view it is given and casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final RelativeLayout content;

  private MfVideoBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfVideoBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfVideoBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the parent's layout params
    // while attaching is left to the explicit addView below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.mf_video_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfVideoBrightnessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps out with its id.
    int id;
    missingId: {
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = rootView.findViewById(id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      // The root itself serves as the box, so no id lookup happens here; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout appVideoBrightnessBox = (LinearLayout) rootView;

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = rootView.findViewById(id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new MfVideoBrightnessBinding((LinearLayout) rootView, appVideoBrightness,
          appVideoBrightnessBox, appVideoBrightnessIcon, content);
    }
    // id still holds the last id tried, which is the one not found; for example, a root lacking
    // R.id.content reaches here with id equal to R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
