/*
 * Gives typed access to the act_media_fm layout, a ConstraintLayout root with these children: a
 * SampleVideoPlayer, background and play image views, a MultiStateView, a RecyclerView, a SeekBar
 * and an included toolbar. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the children in a fixed order and throws, naming the first missing id. The toolbar is
 * not stored as a view but wrapped in its own LayoutToolbarBinding, so its inner views are reached
 * through that nested binding.
 */
package com.pellavia.www.company.jll.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.comm.weight.video.SampleVideoPlayer;
import com.pellavia.www.company.jll.media.R;

public final class ActMediaFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SampleVideoPlayer fmAudio;

  @NonNull
  public final ImageView fmBg;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A nested binding built from the view with id toolbar, not the view itself. That view is
   * reached through toolbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActMediaFmBinding(@NonNull ConstraintLayout rootView, @NonNull SampleVideoPlayer fmAudio,
      @NonNull ImageView fmBg, @NonNull MultiStateView multiStateView, @NonNull ImageView playIv,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fmAudio = fmAudio;
    this.fmBg = fmBg;
    this.multiStateView = multiStateView;
    this.playIv = playIv;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediaFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediaFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_media_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediaFmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.fm_audio;
      SampleVideoPlayer fmAudio = rootView.findViewById(id);
      if (fmAudio == null) {
        break missingId;
      }

      id = R.id.fm_bg;
      ImageView fmBg = rootView.findViewById(id);
      if (fmBg == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by LayoutToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActMediaFmBinding((ConstraintLayout) rootView, fmAudio, fmBg, multiStateView,
          playIv, recyclerView, seekBar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
