/*
 * Binds the frag_news_title2 layout: a ConstraintLayout root, an ImageView and a SimpleDraweeView
 * found by id, in the same shape as the title1 binding. inflate creates the tree and passes its
 * root to bind. bind returns a binding with every field set or throws an error naming the first id
 * it could not find.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class FragNewsTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIv;

  /**
   * Alias of rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout newsTopCl;

  @NonNull
  public final SimpleDraweeView paperIv;

  private FragNewsTitle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreIv,
      @NonNull ConstraintLayout newsTopCl, @NonNull SimpleDraweeView paperIv) {
    this.rootView = rootView;
    this.moreIv = moreIv;
    this.newsTopCl = newsTopCl;
    this.paperIv = paperIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent drops the root's layout_ attributes; the caller supplies params
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.frag_news_title2, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsTitle2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports that view; more_iv is looked up first, then
    // paper_iv.
    missingId: {
      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type throws ClassCastException.
      ConstraintLayout newsTopCl = (ConstraintLayout) rootView;

      id = R.id.paper_iv;
      SimpleDraweeView paperIv = rootView.findViewById(id);
      if (paperIv == null) {
        break missingId;
      }

      return new FragNewsTitle2Binding((ConstraintLayout) rootView, moreIv, newsTopCl, paperIv);
    }
    // getResourceName returns "package:id/name", e.g. "<package>:id/more_iv" when more_iv is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
