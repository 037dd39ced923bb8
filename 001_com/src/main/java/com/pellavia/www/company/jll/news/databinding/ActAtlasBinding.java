/*
 * Holds typed references to the views of the act_atlas layout, which its class comment marks as
 * the atlas screen. A caller either inflates the layout with one of the two inflate methods or
 * hands an already inflated root to bind. Both paths end in bind, which looks up all nineteen
 * child views by id and passes them to the private constructor. The fields are final and set once,
 * so a binding keeps the views found at bind time.
 */
package com.pellavia.www.company.jll.news.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.pellavia.www.company.jll.news.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

/**
 * 图集
 */
@SuppressWarnings({"UnusedDeclaration", "CallToThreadDumpStack"})
public final class ActAtlasBinding implements ViewBinding {
  // The layout's root, typed as LinearLayout because bind casts the passed root to that class;
  // getRoot returns it.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentLy;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final LinearLayout numberLy;

  // Typed as SmartRefreshHorizontal, so the view under R.id.refresh_layout in this layout must be
  // of that class for the assignment in bind to hold.
  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView sizeTv;

  // Kept as a plain View, so callers get only View methods on it without casting.
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final LinearLayout topLy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  // Reachable only through bind, which has found every argument before construction.
  private ActAtlasBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RelativeLayout bottomRl, @NonNull ImageView collectionIv,
      @NonNull ImageView commentIv, @NonNull LinearLayout commentLy, @NonNull TextView commentTv,
      @NonNull LinearLayout detailsView, @NonNull TextView indexTv, @NonNull ImageView menuIv,
      @NonNull LinearLayout numberLy, @NonNull SmartRefreshHorizontal refreshLayout,
      @NonNull ImageView shareIv, @NonNull TextView sizeTv, @NonNull View statusBarView,
      @NonNull ImageView topIv, @NonNull LinearLayout topLy, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomRl = bottomRl;
    this.collectionIv = collectionIv;
    this.commentIv = commentIv;
    this.commentLy = commentLy;
    this.commentTv = commentTv;
    this.detailsView = detailsView;
    this.indexTv = indexTv;
    this.menuIv = menuIv;
    this.numberLy = numberLy;
    this.refreshLayout = refreshLayout;
    this.shareIv = shareIv;
    this.sizeTv = sizeTv;
    this.statusBarView = statusBarView;
    this.topIv = topIv;
    this.topLy = topLy;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates without a parent, so the root gets no layout parameters from a container and is not
  // attached anywhere.
  @NonNull
  public static ActAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Passing parent to the inflater lets the root's layout parameters be made for that container,
  // while attachment is left to the explicit addView below. Parent must be non-null when
  // attachToParent is true.
  @NonNull
  public static ActAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Works on any view tree that contains these ids, not only one from inflate. The root itself
  // must be a LinearLayout, or the final cast fails.
  @NonNull
  public static ActAtlasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if back_iv is found but bottom_rl is not, id still holds R.id.bottom_rl when the
      // break runs, so the error names bottom_rl.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.collection_iv;
      ImageView collectionIv = rootView.findViewById(id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_ly;
      LinearLayout commentLy = rootView.findViewById(id);
      if (commentLy == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.details_view;
      LinearLayout detailsView = rootView.findViewById(id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.number_ly;
      LinearLayout numberLy = rootView.findViewById(id);
      if (numberLy == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshHorizontal refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_ly;
      LinearLayout topLy = rootView.findViewById(id);
      if (topLy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only when the passed root really is a LinearLayout; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ActAtlasBinding((LinearLayout) rootView, backIv, bottomRl, collectionIv, commentIv,
          commentLy, commentTv, detailsView, indexTv, menuIv, numberLy, refreshLayout, shareIv,
          sizeTv, statusBarView, topIv, topLy, tvContent, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this NullPointerException signals a layout that lacks one
    // of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
