/*
 * Binds the item_msg_reply layout, rooted at a RelativeLayout, to two LinearLayouts and four text
 * views. The inflate overloads build the tree and delegate to bind, which resolves the six IDs in
 * declaration order and throws on the first one absent. The fields are final and set once, so a
 * binding reflects exactly the views found at bind time.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.jll.mine.R;

public final class ItemMsgReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ly;

  /**
   * Holds the LinearLayout found under tv_message, not a TextView; bind casts that lookup to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout tvMessage;

  @NonNull
  public final TextView tvMessageOne;

  @NonNull
  public final TextView tvMessageTwo;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters tvMessage1 and tvMessage2 fill fields tvMessageOne and tvMessageTwo. The argument
   * order must match the call at the end of bind, since both are TextView and a swap would still
   * compile.
   */
  private ItemMsgReplyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ly,
      @NonNull LinearLayout tvMessage, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ly = ly;
    this.tvMessage = tvMessage;
    this.tvMessageOne = tvMessage1;
    this.tvMessageTwo = tvMessage2;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReplyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call, and id then holds the first
    // missing ID; for example, it holds tv_message_1 if that view is absent, even when later ones
    // exist.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = (LinearLayout) rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tv_message;
      LinearLayout tvMessage = (LinearLayout) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_1;
      TextView tvMessageOne = (TextView) rootView.findViewById(id);
      if (tvMessageOne == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      TextView tvMessageTwo = (TextView) rootView.findViewById(id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ItemMsgReplyBinding((RelativeLayout) rootView, ly, tvMessage, tvMessageOne,
          tvMessageTwo, tvReply, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
