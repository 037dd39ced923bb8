/*
 * Binds the item_comment layout, a ConstraintLayout tree with text, image, like, divider and list
 * views. inflate builds the tree and always finishes in bind. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find. A binding is only built once every lookup
 * has succeeded, so each public field is non-null for the whole life of the object.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;
import com.like.LikeButton;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout likeLy;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as root, because bind casts the root view rather than searching
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView timeTv;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentTv,
      @NonNull SimpleDraweeView headIv, @NonNull LikeButton likeButton,
      @NonNull LinearLayout likeLy, @NonNull TextView likeTv, @NonNull View line,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootCl, @NonNull TextView timeTv) {
    this.root = rootView;
    this.commentTv = commentTv;
    this.headIv = headIv;
    this.likeButton = likeButton;
    this.likeLy = likeLy;
    this.likeTv = likeTv;
    this.line = line;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.rootCl = rootCl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built with no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is left to the flag so the tree
    // is never attached twice.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order. If both head_iv and line are absent, only head_iv is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      SimpleDraweeView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeButton likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_ly;
      LinearLayout likeLy = rootView.findViewById(id);
      if (likeLy == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // No lookup is needed for this field, so it cannot trigger the missing-id path. It throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root view is passed twice: once as the private root and once as rootCl.
      return new ItemCommentBinding((ConstraintLayout) rootView, commentTv, headIv, likeButton,
          likeLy, likeTv, line, nameTv, recyclerView, rootCl, timeTv);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
