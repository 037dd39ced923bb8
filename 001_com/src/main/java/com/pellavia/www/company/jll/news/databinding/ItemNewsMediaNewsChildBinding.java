/*
 * Binds one inflated child news item layout to typed references for its content text, head image
 * and name text, so callers reach these views without repeated lookups. Callers either inflate the
 * layout through inflate, which hands the resulting root to bind, or pass an already inflated root
 * straight to bind. bind builds the immutable holder only when all three views are found;
 * otherwise it throws a NullPointerException naming the missing ID.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;
import com.pellavia.comm.weight.text.MoreTextView;

public final class ItemNewsMediaNewsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreTextView contentTv;

  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final TextView nameTv;

  private ItemNewsMediaNewsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreTextView contentTv, @NonNull SimpleDraweeView headIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headIv = headIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMediaNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMediaNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root without
    // attaching it; attachment happens only through the explicit addView below, so the view is not
    // added twice.
    View root = inflater.inflate(R.layout.item_news_media_news_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMediaNewsChildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the first missing view in lookup
    // order; e.g. if content_tv is found but head_iv is not, the message ends with the resource
    // name of head_iv.
    missingId: {
      id = R.id.content_tv;
      MoreTextView contentTv = (MoreTextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      SimpleDraweeView headIv = (SimpleDraweeView) rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemNewsMediaNewsChildBinding((ConstraintLayout) rootView, contentTv, headIv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
