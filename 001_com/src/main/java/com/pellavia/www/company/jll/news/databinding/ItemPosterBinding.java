/*
 * Gives typed access to the seven views of the item_poster layout under a LinearLayout root. These
 * are a collect icon, its container and text, a SimpleDraweeView head image, a name text, a
 * divider and a publish-count text. Both inflate overloads produce the view tree and pass it to
 * bind. bind looks up each child in declaration order and hands all seven to the private
 * constructor. If any lookup returns null, bind stops at that view and throws NullPointerException
 * naming its resource, so a returned binding always has every field set.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.news.R;

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View newsDividerView;

  @NonNull
  public final TextView publishNumTv;

  private ItemPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectIv,
      @NonNull LinearLayout collectLl, @NonNull TextView collectTv,
      @NonNull SimpleDraweeView headIv, @NonNull TextView nameTv, @NonNull View newsDividerView,
      @NonNull TextView publishNumTv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.collectLl = collectLl;
    this.collectTv = collectTv;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.newsDividerView = newsDividerView;
    this.publishNumTv = publishNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation; the explicit addView attaches
    // the row when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from collect_iv to publish_num_tv, and the first miss ends the search with id on
    // that view. For example, if head_iv is absent, the three collect lookups succeed, the head_iv
    // lookup returns null, and the error names head_iv. name_tv, news_divider_view and
    // publish_num_tv are never searched.
    missingId: {
      id = R.id.collect_iv;
      // findViewById's result is assigned to the declared type, so a layout element with the right
      // id but an incompatible class fails here with ClassCastException rather than reaching the
      // null check.
      ImageView collectIv = rootView.findViewById(id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = rootView.findViewById(id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      SimpleDraweeView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.news_divider_view;
      View newsDividerView = rootView.findViewById(id);
      if (newsDividerView == null) {
        break missingId;
      }

      id = R.id.publish_num_tv;
      TextView publishNumTv = rootView.findViewById(id);
      if (publishNumTv == null) {
        break missingId;
      }

      // Every one of the seven lookups succeeded to get here. The root must be a LinearLayout for
      // the cast to hold.
      return new ItemPosterBinding((LinearLayout) rootView, collectIv, collectLl, collectTv, headIv,
          nameTv, newsDividerView, publishNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
