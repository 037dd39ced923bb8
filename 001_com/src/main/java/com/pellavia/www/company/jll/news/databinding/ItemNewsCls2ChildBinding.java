/*
 * Binds the item_news_cls2_child layout, whose root is a CardView holding one SimpleDraweeView
 * exposed as iconIv. Both inflate overloads delegate to bind, which fails with a
 * NullPointerException naming icon_iv if the image view is absent.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsCls2ChildBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final SimpleDraweeView iconIv;

  private ItemNewsCls2ChildBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView iconIv) {
    this.root = rootView;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsCls2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCls2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the CardView root, which bind expects. A requested attach is
    // done afterwards through addView on the parent.
    View root = inflater.inflate(R.layout.item_news_cls2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCls2ChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_iv;
      SimpleDraweeView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // bind requires the root to be a CardView; any other view type fails this cast even when
      // icon_iv was found.
      return new ItemNewsCls2ChildBinding((CardView) rootView, iconIv);
    }
    // Only the single break above leads here, so id is always icon_iv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
