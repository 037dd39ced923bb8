/*
 * Keeps typed references to the views of the activity_news_video layout: a FrameLayout root with
 * back and menu image views, a top image, a top FrameLayout and a ViewPager2. inflate creates the
 * tree and delegates to bind, which is also usable on a view created elsewhere. bind checks the
 * five children in a fixed order and either returns a complete holder or throws for the first
 * child it cannot find.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavia.www.company.jll.news.R;

public final class ActivityNewsVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView top;

  @NonNull
  public final FrameLayout topFy;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNewsVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView menuIv, @NonNull ImageView top, @NonNull FrameLayout topFy,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.menuIv = menuIv;
    this.top = top;
    this.topFy = topFy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params.
    // Attaching is then decided by attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a child may sit at any depth in
      // the layout.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_fy;
      FrameLayout topFy = rootView.findViewById(id);
      if (topFy == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityNewsVideoBinding((FrameLayout) rootView, backIv, menuIv, top, topFy,
          viewPager);
    }
    // id holds the lookup that broke out, so the message names exactly one id, the earliest
    // missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
