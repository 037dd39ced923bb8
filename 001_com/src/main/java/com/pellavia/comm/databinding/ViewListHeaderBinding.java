/*
 * Binds the view_list_header layout: a LinearLayout root with a refresh icon ImageView and a
 * refresh title TextView. inflate creates the tree and passes it to bind, which looks up both
 * children, icon first, before the private constructor runs.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

public final class ViewListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshIconIv;

  @NonNull
  public final TextView refreshTitleTv;

  private ViewListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshIconIv,
      @NonNull TextView refreshTitleTv) {
    this.rootView = rootView;
    this.refreshIconIv = refreshIconIv;
    this.refreshTitleTv = refreshTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's own root, which bind
    // casts; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the icon is missing, the title is never looked up, so a layout lacking both reports only
    // refresh_icon_iv.
    missingId: {
      id = R.id.refresh_icon_iv;
      ImageView refreshIconIv = rootView.findViewById(id);
      if (refreshIconIv == null) {
        break missingId;
      }

      id = R.id.refresh_title_tv;
      TextView refreshTitleTv = rootView.findViewById(id);
      if (refreshTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is another ViewGroup type.
      return new ViewListHeaderBinding((LinearLayout) rootView, refreshIconIv, refreshTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
