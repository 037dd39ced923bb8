/*
 * Gives typed access to the eleven named children of the frag_paper_action layout, whose root is a
 * ConstraintLayout: four ImageViews, two LinearLayouts and five TextViews. bind resolves them one
 * by one in a fixed order and stops at the first missing id. A layout lacking several views
 * therefore reports only the earliest one in that order. inflate creates the tree and defers to
 * bind. No state is held beyond the final fields, which the constructor sets once.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.media.R;

public final class FragPaperActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView catalogLine;

  @NonNull
  public final ImageView orderLine;

  @NonNull
  public final ImageView pagerLine;

  @NonNull
  public final LinearLayout pagerLy;

  @NonNull
  public final TextView pagerNameTv;

  @NonNull
  public final TextView pagerPageTv;

  @NonNull
  public final LinearLayout pagerSelectLl;

  @NonNull
  public final TextView pagerTitleTv;

  @NonNull
  public final ImageView paperBackIv;

  @NonNull
  public final TextView paperCatalogTv;

  @NonNull
  public final TextView paperOrderTv;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragPaperActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView catalogLine,
      @NonNull ImageView orderLine, @NonNull ImageView pagerLine, @NonNull LinearLayout pagerLy,
      @NonNull TextView pagerNameTv, @NonNull TextView pagerPageTv,
      @NonNull LinearLayout pagerSelectLl, @NonNull TextView pagerTitleTv,
      @NonNull ImageView paperBackIv, @NonNull TextView paperCatalogTv,
      @NonNull TextView paperOrderTv) {
    this.rootView = rootView;
    this.catalogLine = catalogLine;
    this.orderLine = orderLine;
    this.pagerLine = pagerLine;
    this.pagerLy = pagerLy;
    this.pagerNameTv = pagerNameTv;
    this.pagerPageTv = pagerPageTv;
    this.pagerSelectLl = pagerSelectLl;
    this.pagerTitleTv = pagerTitleTv;
    this.paperBackIv = paperBackIv;
    this.paperCatalogTv = paperCatalogTv;
    this.paperOrderTv = paperOrderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPaperActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPaperActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attachment happens in the next step,
    // which dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_paper_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPaperActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order: catalog_line, order_line, pager_line, pager_ly, pager_name_tv, pager_page_tv,
    // pager_select_ll, pager_title_tv, paper_back_iv, paper_catalog_tv, paper_order_tv. If both
    // pager_ly and paper_order_tv were absent, id would still hold pager_ly when the break fires,
    // so only that name is reported.
    missingId: {
      id = R.id.catalog_line;
      ImageView catalogLine = rootView.findViewById(id);
      if (catalogLine == null) {
        break missingId;
      }

      id = R.id.order_line;
      ImageView orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.pager_line;
      ImageView pagerLine = rootView.findViewById(id);
      if (pagerLine == null) {
        break missingId;
      }

      id = R.id.pager_ly;
      // findViewById is generic, so the result is assigned as LinearLayout without an explicit
      // cast. A view with this id of another type fails with ClassCastException at this
      // assignment.
      LinearLayout pagerLy = rootView.findViewById(id);
      if (pagerLy == null) {
        break missingId;
      }

      id = R.id.pager_name_tv;
      TextView pagerNameTv = rootView.findViewById(id);
      if (pagerNameTv == null) {
        break missingId;
      }

      id = R.id.pager_page_tv;
      TextView pagerPageTv = rootView.findViewById(id);
      if (pagerPageTv == null) {
        break missingId;
      }

      id = R.id.pager_select_ll;
      LinearLayout pagerSelectLl = rootView.findViewById(id);
      if (pagerSelectLl == null) {
        break missingId;
      }

      id = R.id.pager_title_tv;
      TextView pagerTitleTv = rootView.findViewById(id);
      if (pagerTitleTv == null) {
        break missingId;
      }

      id = R.id.paper_back_iv;
      ImageView paperBackIv = rootView.findViewById(id);
      if (paperBackIv == null) {
        break missingId;
      }

      id = R.id.paper_catalog_tv;
      TextView paperCatalogTv = rootView.findViewById(id);
      if (paperCatalogTv == null) {
        break missingId;
      }

      id = R.id.paper_order_tv;
      TextView paperOrderTv = rootView.findViewById(id);
      if (paperOrderTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragPaperActionBinding((ConstraintLayout) rootView, catalogLine, orderLine,
          pagerLine, pagerLy, pagerNameTv, pagerPageTv, pagerSelectLl, pagerTitleTv, paperBackIv,
          paperCatalogTv, paperOrderTv);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
