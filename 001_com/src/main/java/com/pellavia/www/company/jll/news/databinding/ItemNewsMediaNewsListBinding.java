/*
 * Holds typed references to the views of the news list item layout: the more label, the tagged
 * title, the nested recycler view, the title image, the top container and the view flipper.
 * inflate creates the layout's view tree and passes its root to bind, which can also be called
 * directly on a root inflated elsewhere. bind resolves the six views by ID in a fixed order and
 * builds the holder only if every one is present, so all public fields are non-null once an
 * instance exists.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.comm.weight.text.TagTextView;
import com.pellavia.www.company.jll.news.R;

public final class ItemNewsMediaNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TagTextView newsTitleTv;

  @NonNull
  public final BetterRecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView titleIv;

  @NonNull
  public final ConstraintLayout topLl;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ItemNewsMediaNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTv, @NonNull TagTextView newsTitleTv,
      @NonNull BetterRecyclerView recyclerView, @NonNull SimpleDraweeView titleIv,
      @NonNull ConstraintLayout topLl, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.newsTitleTv = newsTitleTv;
    this.recyclerView = recyclerView;
    this.titleIv = titleIv;
    this.topLl = topLl;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMediaNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMediaNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but never attaches here; attachToParent decides
    // whether addView is called afterwards.
    View root = inflater.inflate(R.layout.item_news_media_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMediaNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a view is absent the break leaves the failing
    // ID in place for the exception message; views after the first miss are not looked up.
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = (TextView) rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.news_title_tv;
      TagTextView newsTitleTv = (TagTextView) rootView.findViewById(id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BetterRecyclerView recyclerView = (BetterRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_iv;
      SimpleDraweeView titleIv = (SimpleDraweeView) rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      ConstraintLayout topLl = (ConstraintLayout) rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type makes this throw
      // ClassCastException even when all six children exist.
      return new ItemNewsMediaNewsListBinding((ConstraintLayout) rootView, moreTv, newsTitleTv,
          recyclerView, titleIv, topLl, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
