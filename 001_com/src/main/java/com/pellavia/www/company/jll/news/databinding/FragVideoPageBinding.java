/*
 * Binds the frag_video_page layout: a ConstraintLayout root and seventeen child views found by id.
 * Unlike the other bindings, no public field aliases the root, which is reachable only through
 * getRoot. inflate creates the tree and hands its root to bind. bind looks up every child in a
 * fixed order and either returns a binding with all fields non-null or throws an error naming the
 * first id it could not find.
 */
package com.pellavia.www.company.jll.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.text.MoreTextView;
import com.pellavia.comm.weight.video.PlayerControlVideo;
import com.pellavia.comm.weight.video.ShortVideoProgressView;
import com.pellavia.www.company.jll.news.R;
import com.like.LikeButton;

public final class FragVideoPageBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; bind casts the root to ConstraintLayout when building the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout commentLy;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout landscapeLl;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout likeLy;

  @NonNull
  public final TextView likeTv;

  /**
   * Shares its type with progressbar; only the ids loading and progressbar tell the two apart.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * A ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout moreCl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final PlayerControlVideo player;

  @NonNull
  public final ShortVideoProgressView progressView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLy;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final MoreTextView titleTv;

  /**
   * Private; bind is the only caller and passes values already checked for null.
   */
  private FragVideoPageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout commentLy, @NonNull TextView commentTv,
      @NonNull LinearLayout landscapeLl, @NonNull LikeButton likeButton,
      @NonNull LinearLayout likeLy, @NonNull TextView likeTv, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout moreCl, @NonNull TextView numberTv,
      @NonNull PlayerControlVideo player, @NonNull ShortVideoProgressView progressView,
      @NonNull ProgressBar progressbar, @NonNull ImageView shareImg,
      @NonNull LinearLayout shareLy, @NonNull TextView shareTv, @NonNull MoreTextView titleTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.commentLy = commentLy;
    this.commentTv = commentTv;
    this.landscapeLl = landscapeLl;
    this.likeButton = likeButton;
    this.likeLy = likeLy;
    this.likeTv = likeTv;
    this.loading = loading;
    this.moreCl = moreCl;
    this.numberTv = numberTv;
    this.player = player;
    this.progressView = progressView;
    this.progressbar = progressbar;
    this.shareImg = shareImg;
    this.shareLy = shareLy;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.frag_video_page, parent, false);
    // A null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups below run alphabetically by id name, from bottom_ll to title_tv. Each
    // break leaves id at the failing lookup, so when several views are absent, the one earliest in
    // that order is reported.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.comment_ly;
      LinearLayout commentLy = rootView.findViewById(id);
      if (commentLy == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.landscape_ll;
      LinearLayout landscapeLl = rootView.findViewById(id);
      if (landscapeLl == null) {
        break missingId;
      }

      id = R.id.like_button;
      // The declared type drives findViewById's generic return, so a view with this id of another
      // class throws ClassCastException here instead of breaking out.
      LikeButton likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_ly;
      LinearLayout likeLy = rootView.findViewById(id);
      if (likeLy == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.loading;
      // Because loading and progressbar share a type, swapping their ids in the layout would pass
      // every check here.
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more_cl;
      ConstraintLayout moreCl = rootView.findViewById(id);
      if (moreCl == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.player;
      // Must be a PlayerControlVideo; another class with this id throws ClassCastException.
      PlayerControlVideo player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Checked by type like the rest; the similarly named progressbar is a separate lookup below.
      ShortVideoProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_ly;
      LinearLayout shareLy = rootView.findViewById(id);
      if (shareLy == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MoreTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a non-ConstraintLayout root
      // is reported only once every child is present.
      return new FragVideoPageBinding((ConstraintLayout) rootView, bottomLl, commentLy, commentTv,
          landscapeLl, likeButton, likeLy, likeTv, loading, moreCl, numberTv, player, progressView,
          progressbar, shareImg, shareLy, shareTv, titleTv);
    }
    // E.g. an absent like_tv gives "Missing required view with ID: <package>:id/like_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
