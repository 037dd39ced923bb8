/*
 * Inflates the item_news_btns_2 layout, or wraps a view already inflated from it, and keeps its
 * three FrameLayout item slots, their three title TextViews and a divider view as final fields.
 * Both inflate overloads end in bind, which looks up every child by ID once and throws if any is
 * absent. A returned instance therefore never holds a null view, and callers read its fields
 * instead of calling findViewById again.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

public final class ItemNewsBtns2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout item1Layout;

  @NonNull
  public final FrameLayout item2Layout;

  @NonNull
  public final FrameLayout item3Layout;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView title3Tv;

  private ItemNewsBtns2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout item1Layout,
      @NonNull FrameLayout item2Layout, @NonNull FrameLayout item3Layout,
      @NonNull View newsDividerView, @NonNull TextView title1Tv, @NonNull TextView title2Tv,
      @NonNull TextView title3Tv) {
    this.root = rootView;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.newsDividerView = newsDividerView;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.title3Tv = title3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsBtns2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout root's params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBtns2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root; with true, inflate
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_news_btns_2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBtns2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so reaching
    // the return means all seven views were found. The slots are looked up under IDs item1 to
    // item3 but stored as item1Layout to item3Layout.
    missingId: {
      id = R.id.item1;
      FrameLayout item1Layout = rootView.findViewById(id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.item2;
      FrameLayout item2Layout = rootView.findViewById(id);
      if (item2Layout == null) {
        break missingId;
      }

      id = R.id.item3;
      FrameLayout item3Layout = rootView.findViewById(id);
      if (item3Layout == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = rootView.findViewById(id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      TextView title2Tv = rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.title3_tv;
      TextView title3Tv = rootView.findViewById(id);
      if (title3Tv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even after every lookup succeeded.
      return new ItemNewsBtns2Binding((LinearLayout) rootView, item1Layout, item2Layout,
          item3Layout, newsDividerView, title1Tv, title2Tv, title3Tv);
    }
    // id still holds the ID of the lookup that failed: if title2_tv is missing, id was last set at
    // that step, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
