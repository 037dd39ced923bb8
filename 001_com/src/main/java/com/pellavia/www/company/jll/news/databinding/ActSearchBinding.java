/*
 * Binds the search screen: a LinearLayout root with a search EditText, a cancel TextView, two
 * RecyclerViews, a clear TextView inside its own LinearLayout group, and a plain status bar View.
 * inflate builds the tree and passes its root to bind. bind requires all seven views and throws
 * naming the first absent id, so a partial binding is never created.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.news.R;

/** ViewBinding for {@code act_search.xml} layout resource. */
public final class ActSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistoricalRecordTv;

  @NonNull
  public final RecyclerView historicalRecordRecyclerView;

  @NonNull
  public final RecyclerView hotSearchRecyclerView;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final LinearLayout searchHistoricalRecordLy;

  /**
   * Typed only as View, so callers get no widget-specific methods from it, though bind still
   * requires it to exist.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Private; bind calls it only after every argument was found non-null.
   */
  private ActSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoricalRecordTv,
      @NonNull RecyclerView historicalRecordRecyclerView, @NonNull RecyclerView hotSearchRecyclerView,
      @NonNull TextView searchCancelTv, @NonNull EditText searchEdt,
      @NonNull LinearLayout searchHistoricalRecordLy, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.clearHistoricalRecordTv = clearHistoricalRecordTv;
    this.historicalRecordRecyclerView = historicalRecordRecyclerView;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.searchCancelTv = searchCancelTv;
    this.searchEdt = searchEdt;
    this.searchHistoricalRecordLy = searchHistoricalRecordLy;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attach stays false so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    // Calling addView means a null parent with this flag set fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each findViewById, the code
    // after the block reports the exact missing view, for example search_edt if the four before it
    // were found.
    int id;
    missingId: {
      id = R.id.clear_historical_record_tv;
      TextView clearHistoricalRecordTv = rootView.findViewById(id);
      if (clearHistoricalRecordTv == null) {
        break missingId;
      }

      id = R.id.historical_record_recyclerView;
      RecyclerView historicalRecordRecyclerView = rootView.findViewById(id);
      if (historicalRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_search_recyclerView;
      RecyclerView hotSearchRecyclerView = rootView.findViewById(id);
      if (hotSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_cancel_tv;
      TextView searchCancelTv = rootView.findViewById(id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = rootView.findViewById(id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.search_historical_record_ly;
      LinearLayout searchHistoricalRecordLy = rootView.findViewById(id);
      if (searchHistoricalRecordLy == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // findViewById also matches the root itself, so the id may sit on the root or on any
      // descendant.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActSearchBinding((LinearLayout) rootView, clearHistoricalRecordTv,
          historicalRecordRecyclerView, hotSearchRecyclerView, searchCancelTv, searchEdt,
          searchHistoricalRecordLy, statusBarView);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
