/*
 * Binds the three-image list child layout, whose ConstraintLayout root holds the news icon image.
 * Inflate builds the tree and passes its root to bind. Bind finds the icon by id and returns a
 * binding whose contentLayout and root are the same object, or throws naming the missing id.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsThreeImageListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the root view, since bind gets it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView newsIconIv;

  private ItemNewsThreeImageListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ly, @NonNull SimpleDraweeView newsIconIv) {
    this.rootView = rootView;
    this.contentLayout = ly;
    this.newsIconIv = newsIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsThreeImageListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsThreeImageListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_three_image_list_child, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsThreeImageListChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the icon check runs.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.news_icon_iv;
      SimpleDraweeView newsIconIv = rootView.findViewById(id);
      if (newsIconIv == null) {
        break missingId;
      }

      return new ItemNewsThreeImageListChildBinding((ConstraintLayout) rootView, ly, newsIconIv);
    }
    // id still holds news_icon_iv here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
