/*
 * Binds item_news_tab_menus, a LinearLayout root holding a MagicIndicator, a divider and a
 * BetterRecyclerView, each as a typed final field. inflate builds the view tree and hands its root
 * to bind. bind resolves the three children in the order indicator, divider, list, and constructs
 * the binding only after all three are found, so no field is ever null.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.BetterRecyclerView;
import com.pellavia.www.company.jll.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemNewsTabMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  private ItemNewsTabMenusBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull View dividerView,
      @NonNull BetterRecyclerView recyclerView) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTabMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. Use the three-argument form to get a parent's layout params or to attach
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTabMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_tab_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTabMenusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id before searching, so a break carries that ID to the error
      // message. For example, with the indicator present but no divider, the message names
      // news_divider_view.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BetterRecyclerView recyclerView = (BetterRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast is the only check of the root type and comes after all lookups, so missing
      // children are reported first.
      return new ItemNewsTabMenusBinding((LinearLayout) rootView, magicIndicator, dividerView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
