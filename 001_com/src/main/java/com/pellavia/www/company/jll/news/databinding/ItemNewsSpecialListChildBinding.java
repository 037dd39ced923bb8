/*
 * Binds the item_news_special_list_child layout and exposes its image view, the round relative
 * layout around it and a video image. inflate creates the view tree and passes its root to bind,
 * which finds the three children by ID, in that order, before constructing the binding. A child
 * that is absent stops construction with a NullPointerException naming its resource.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.csdn.roundview.RoundRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsSpecialListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView newsIcon;

  @NonNull
  public final RoundRelativeLayout newsIconLayout;

  @NonNull
  public final ImageView videoImage;

  private ItemNewsSpecialListChildBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView newsIcon, @NonNull RoundRelativeLayout newsIconLayout,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.newsIcon = newsIcon;
    this.newsIconLayout = newsIconLayout;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSpecialListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment: the returned root is not in any view
    // hierarchy and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSpecialListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_special_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSpecialListChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemNewsSpecialBinding also looks up this ID for its icon. Each binding searches only the
      // subtree of its own root, so the two lookups never reach each other's views.
      id = R.id.news_icon_iv;
      SimpleDraweeView newsIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (newsIcon == null) {
        break missingId;
      }

      id = R.id.news_icon_rl;
      RoundRelativeLayout newsIconLayout = (RoundRelativeLayout) rootView.findViewById(id);
      if (newsIconLayout == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImage = (ImageView) rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so it can fail with ClassCastException only when
      // all three children exist.
      return new ItemNewsSpecialListChildBinding((LinearLayout) rootView, newsIcon,
          newsIconLayout, videoImage);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
