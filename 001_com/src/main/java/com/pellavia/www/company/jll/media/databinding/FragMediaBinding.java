/*
 * Binds the frag_media layout, a MultiStateView root holding an ImageView (media_iv) and a
 * RecyclerView. bind checks media_iv first and recycler_view second, stopping at the first one
 * that findViewById cannot reach in the root's subtree. It reports that view's resource name in a
 * NullPointerException. Both inflate overloads end in bind, so the same checks apply whether the
 * tree is new or supplied.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.jll.media.R;

public final class FragMediaBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final ImageView mediaIv;

  /**
   * Refers to the same object as the root.
   */
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragMediaBinding(@NonNull MultiStateView rootView, @NonNull ImageView mediaIv,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mediaIv = mediaIv;
    this.stateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added only by the branch below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.frag_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.media_iv;
      ImageView mediaIv = rootView.findViewById(id);
      if (mediaIv == null) {
        break missingId;
      }

      // This cast runs before recycler_view is checked, so a non-MultiStateView root throws
      // ClassCastException even if recycler_view is missing.
      MultiStateView stateView = (MultiStateView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragMediaBinding((MultiStateView) rootView, mediaIv, stateView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
