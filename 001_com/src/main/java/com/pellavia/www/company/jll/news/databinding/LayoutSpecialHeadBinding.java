/*
 * Binds the layout_special_head layout, whose root is a LinearLayout. It holds typed references to
 * the abstract_tv and class_tv text views, the cls_recycler_view list (a BetterRecyclerView) and
 * the top_iv image view (a Fresco SimpleDraweeView). The inflate overloads inflate the layout and
 * hand the root to bind. bind looks the four children up one by one and builds the binding only if
 * every lookup succeeds.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.www.company.jll.news.R;

public final class LayoutSpecialHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abstractTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final BetterRecyclerView clsRecyclerView;

  @NonNull
  public final SimpleDraweeView topIv;

  private LayoutSpecialHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView abstractTv,
      @NonNull TextView classTv, @NonNull BetterRecyclerView clsRecyclerView,
      @NonNull SimpleDraweeView topIv) {
    this.rootView = rootView;
    this.abstractTv = abstractTv;
    this.classTv = classTv;
    this.clsRecyclerView = clsRecyclerView;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_special_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order abstract_tv, class_tv, cls_recycler_view, top_iv. For example, if
    // class_tv exists but cls_recycler_view does not, id is left at R.id.cls_recycler_view and
    // top_iv is never checked.
    missingId: {
      id = R.id.abstract_tv;
      TextView abstractTv = (TextView) rootView.findViewById(id);
      if (abstractTv == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = (TextView) rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.cls_recycler_view;
      // The cast requires the view under cls_recycler_view to be a BetterRecyclerView. A plain
      // RecyclerView there would throw a ClassCastException.
      BetterRecyclerView clsRecyclerView = (BetterRecyclerView) rootView.findViewById(id);
      if (clsRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_iv;
      SimpleDraweeView topIv = (SimpleDraweeView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutSpecialHeadBinding((LinearLayout) rootView, abstractTv, classTv,
          clsRecyclerView, topIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
