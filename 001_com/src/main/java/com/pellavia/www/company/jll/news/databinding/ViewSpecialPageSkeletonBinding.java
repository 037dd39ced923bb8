/*
 * Binds the view_special_page_skeleton layout, whose root is a LinearLayout, to typed references
 * for its twelve placeholder views. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that was inflated elsewhere. bind looks up each id in a fixed order
 * and stops at the first one that is missing, so a binding exists only when every field is
 * non-null. getRoot then returns the root for the caller to place on screen.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ViewSpecialPageSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids, so r2View1 is the view found by R.id.r2_view_1, and so on
   * for the other eleven.
   */
  @NonNull
  public final View r2View1;

  @NonNull
  public final View r2View2;

  @NonNull
  public final View r2View3;

  @NonNull
  public final View r3View1;

  @NonNull
  public final View r3View2;

  @NonNull
  public final View r3View3;

  @NonNull
  public final View r4View1;

  @NonNull
  public final View r4View2;

  @NonNull
  public final View r4View3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this constructor, and only after all twelve lookups have succeeded, so every
   * final field holds a real view.
   */
  private ViewSpecialPageSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View r2View1,
      @NonNull View r2View2, @NonNull View r2View3, @NonNull View r3View1, @NonNull View r3View2,
      @NonNull View r3View3, @NonNull View r4View1, @NonNull View r4View2, @NonNull View r4View3,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.r2View1 = r2View1;
    this.r2View2 = r2View2;
    this.r2View3 = r2View3;
    this.r3View1 = r3View1;
    this.r3View2 = r3View2;
    this.r3View3 = r3View3;
    this.r4View1 = r4View1;
    this.r4View2 = r4View2;
    this.r4View3 = r4View3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialPageSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialPageSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false; attaching is done below instead, so the view is added only once.
    View root = inflater.inflate(R.layout.view_special_page_skeleton, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialPageSkeletonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding that view's id. Example: if r3_view_2 is absent,
    // the three r2 lookups and r3_view_1 succeed, id ends as R.id.r3_view_2, and the error names
    // that resource.
    missingId: {
      id = R.id.r2_view_1;
      View r2View1 = rootView.findViewById(id);
      if (r2View1 == null) {
        break missingId;
      }

      id = R.id.r2_view_2;
      View r2View2 = rootView.findViewById(id);
      if (r2View2 == null) {
        break missingId;
      }

      id = R.id.r2_view_3;
      View r2View3 = rootView.findViewById(id);
      if (r2View3 == null) {
        break missingId;
      }

      id = R.id.r3_view_1;
      View r3View1 = rootView.findViewById(id);
      if (r3View1 == null) {
        break missingId;
      }

      id = R.id.r3_view_2;
      View r3View2 = rootView.findViewById(id);
      if (r3View2 == null) {
        break missingId;
      }

      id = R.id.r3_view_3;
      View r3View3 = rootView.findViewById(id);
      if (r3View3 == null) {
        break missingId;
      }

      id = R.id.r4_view_1;
      View r4View1 = rootView.findViewById(id);
      if (r4View1 == null) {
        break missingId;
      }

      id = R.id.r4_view_2;
      View r4View2 = rootView.findViewById(id);
      if (r4View2 == null) {
        break missingId;
      }

      id = R.id.r4_view_3;
      View r4View3 = rootView.findViewById(id);
      if (r4View3 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewSpecialPageSkeletonBinding((LinearLayout) rootView, r2View1, r2View2, r2View3,
          r3View1, r3View2, r3View3, r4View1, r4View2, r4View3, view1, view2, view3);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
