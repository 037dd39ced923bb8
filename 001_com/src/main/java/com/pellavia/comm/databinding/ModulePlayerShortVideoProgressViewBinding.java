/*
 * Binds the module_player_short_video_progress_view layout to fields for a buffer bar, its
 * background, a progress bar and a seek bar. The layout's views are inflated straight into a
 * parent the caller supplies, and that parent becomes the binding's root: inflate attaches the
 * layout's contents to parent and then runs bind on parent. bind searches the parent's tree for
 * each child in order and throws a NullPointerException naming the first one absent.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;
import com.pellavia.comm.weight.video.LineProgressBar;

public final class ModulePlayerShortVideoProgressViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given, which is the caller's parent
   * when the call comes through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LineProgressBar bufferView;

  @NonNull
  public final View bufferViewBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar progressBarWithScroll;

  private ModulePlayerShortVideoProgressViewBinding(@NonNull View rootView,
      @NonNull LineProgressBar bufferView, @NonNull View bufferViewBackground,
      @NonNull ProgressBar progressBar, @NonNull SeekBar progressBarWithScroll) {
    this.rootView = rootView;
    this.bufferView = bufferView;
    this.bufferViewBackground = bufferViewBackground;
    this.progressBar = progressBar;
    this.progressBarWithScroll = progressBarWithScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePlayerShortVideoProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite the annotation, so a null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no detached root exists;
    // this is why there is no overload without a parent.
    inflater.inflate(R.layout.module_player_short_video_progress_view, parent);
    // bind searches all of parent's descendants, including any views parent already held before
    // this inflation.
    return bind(parent);
  }

  @NonNull
  public static ModulePlayerShortVideoProgressViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps out with its id.
    int id;
    missingId: {
      id = R.id.buffer_view;
      LineProgressBar bufferView = rootView.findViewById(id);
      if (bufferView == null) {
        break missingId;
      }

      id = R.id.buffer_view_background;
      View bufferViewBackground = rootView.findViewById(id);
      if (bufferViewBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_with_scroll;
      SeekBar progressBarWithScroll = rootView.findViewById(id);
      if (progressBarWithScroll == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new ModulePlayerShortVideoProgressViewBinding(rootView, bufferView,
          bufferViewBackground, progressBar, progressBarWithScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
