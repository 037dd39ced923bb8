/*
 * Gives typed access to the views of the item_news_video_list layout: a LinearLayout root holding
 * more_ly, news_divider_view, recycler_view and title_tv. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves each child by id and either returns a fully populated
 * binding or throws. Because each lookup is checked before the next, a binding object never exists
 * with a null field.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemNewsVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreLy;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private ItemNewsVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreLy, @NonNull View newsDividerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.moreLy = moreLy;
    this.newsDividerView = newsDividerView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters. When
    // attachToParent is true the root is added afterwards, so the parent must be supplied in that
    // case.
    View root = inflater.inflate(R.layout.item_news_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id on the view that
    // was not found. The code after the block converts that id into a name for the error.
    missingId: {
      id = R.id.more_ly;
      LinearLayout moreLy = rootView.findViewById(id);
      if (moreLy == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the inflated layout must use a LinearLayout as its
      // top element or this throws ClassCastException.
      return new ItemNewsVideoListBinding((LinearLayout) rootView, moreLy, newsDividerView,
          recyclerView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
