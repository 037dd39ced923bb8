/*
 * Keeps typed references to the views of the act_subscribe layout: a channel tag view, a menu
 * recycler view and a multi-state container under a LinearLayout root. inflate creates the view
 * tree and hands it to bind, which checks the three children in a fixed order. bind returns a
 * fully populated holder or throws naming the first absent child.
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
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.comm.weight.subscribe.ChannelTagView;
import com.pellavia.www.company.jll.news.R;

public final class ActSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChannelTagView channelTagView;

  @NonNull
  public final BetterRecyclerView menuRecyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  private ActSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ChannelTagView channelTagView, @NonNull BetterRecyclerView menuRecyclerView,
      @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.channelTagView = channelTagView;
    this.menuRecyclerView = menuRecyclerView;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root by hand, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.act_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscribeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Order matters for error reporting: the first id that findViewById cannot find is the one
      // named in the exception.
      id = R.id.channel_tag_view;
      ChannelTagView channelTagView = rootView.findViewById(id);
      if (channelTagView == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      BetterRecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException even though every
      // child was found.
      return new ActSubscribeBinding((LinearLayout) rootView, channelTagView, menuRecyclerView,
          multiStateView);
    }
    // id still holds the value that failed, so getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
