/*
 * Maps the act_publish_news layout, rooted in a LinearLayout, onto sixteen typed fields:
 * containers, image views, edit and text fields, a RecyclerView and the included toolbar binding.
 * Inflation always ends in bind. bind resolves each child in a fixed order, stops at the first one
 * that is absent and reports its resource name, so a returned instance has every field non-null.
 */
package com.pellavia.www.company.jll.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.jll.mine.R;

/**
 * 发布新闻页面
 */
public final class ActPublishNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout addImageLl;

  @NonNull public final LinearLayout addVideoLl;

  @NonNull public final TextView channelTipsTv;

  @NonNull public final ImageView clearIv;

  @NonNull public final EditText contentEdt;

  @NonNull public final EditText locationEdt;

  @NonNull public final ImageView locationIv;

  @NonNull public final LinearLayout locationLl;

  @NonNull public final EditText nameEdt;

  @NonNull public final TextView otherTv;

  @NonNull public final EditText phoneEdt;

  @NonNull public final TextView phoneTitleTv;

  @NonNull public final TextView phoneTv;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final EditText titleEdt;

  /**
   * Nested binding over the included toolbar layout rather than a bare View; the toolbar's
   * children are reached through it.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  /**
   * Arguments are positional and many share a type (five EditTexts, four TextViews, three
   * LinearLayouts, two ImageViews), so swapping two of one type here or at the call in bind
   * compiles but binds the wrong view.
   */
  private ActPublishNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addImageLl,
      @NonNull LinearLayout addVideoLl, @NonNull TextView channelTipsTv,
      @NonNull ImageView clearIv, @NonNull EditText contentEdt, @NonNull EditText locationEdt,
      @NonNull ImageView locationIv, @NonNull LinearLayout locationLl, @NonNull EditText nameEdt,
      @NonNull TextView otherTv, @NonNull EditText phoneEdt, @NonNull TextView phoneTitleTv,
      @NonNull TextView phoneTv, @NonNull RecyclerView recyclerView, @NonNull EditText titleEdt,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addImageLl = addImageLl;
    this.addVideoLl = addVideoLl;
    this.channelTipsTv = channelTipsTv;
    this.clearIv = clearIv;
    this.contentEdt = contentEdt;
    this.locationEdt = locationEdt;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.nameEdt = nameEdt;
    this.otherTv = otherTv;
    this.phoneEdt = phoneEdt;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneTv = phoneTv;
    this.recyclerView = recyclerView;
    this.titleEdt = titleEdt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublishNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params because inflation never attaches. The root is added
   * afterwards when asked, and attachToParent true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static ActPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_publish_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublishNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before every lookup so a break leaves it naming the missing view. For example, a
    // layout lacking only phone_tv passes the first twelve checks, breaks at phone_tv, and the
    // message ends in "id/phone_tv".
    missingId: {
      id = R.id.add_image_ll;
      LinearLayout addImageLl = (LinearLayout) rootView.findViewById(id);
      if (addImageLl == null) {
        break missingId;
      }

      id = R.id.add_video_ll;
      LinearLayout addVideoLl = (LinearLayout) rootView.findViewById(id);
      if (addVideoLl == null) {
        break missingId;
      }

      id = R.id.channel_tips_tv;
      TextView channelTipsTv = (TextView) rootView.findViewById(id);
      if (channelTipsTv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      // The cast throws ClassCastException if the view with this id is not an ImageView; a null
      // result passes the cast and is caught by the check below.
      ImageView clearIv = (ImageView) rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.content_edt;
      EditText contentEdt = (EditText) rootView.findViewById(id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.location_edt;
      EditText locationEdt = (EditText) rootView.findViewById(id);
      if (locationEdt == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = (ImageView) rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = (LinearLayout) rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = (EditText) rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = (TextView) rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = (EditText) rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      TextView phoneTitleTv = (TextView) rootView.findViewById(id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = (TextView) rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_edt;
      EditText titleEdt = (EditText) rootView.findViewById(id);
      if (titleEdt == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and checked last, so its binding is created only
      // after every other view was found.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActPublishNewsBinding((LinearLayout) rootView, addImageLl, addVideoLl,
          channelTipsTv, clearIv, contentEdt, locationEdt, locationIv, locationLl, nameEdt, otherTv,
          phoneEdt, phoneTitleTv, phoneTv, recyclerView, titleEdt, binding_toolbar);
    }
    // getResourceName expands the failed int id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
