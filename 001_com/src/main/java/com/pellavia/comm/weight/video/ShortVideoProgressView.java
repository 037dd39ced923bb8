/*
 * Playback progress strip for short videos, with three modes: a thin progress bar, a seek bar
 * shown while dragging, and an animated buffering line with its background. Every mode switch sets
 * all four visibilities. The player pushes positions in through updateProgress, which is ignored
 * while a touch is in progress. Touches anywhere on the view are handled here, not by the disabled
 * seek bar. Down enters seek mode and opens a preview popup. Move turns horizontal distance into a
 * progress offset. Up or cancel chooses between seeking to the tapped point, seeking by the drag
 * offset, or hiding, then returns to progress mode. Results reach the owner through
 * OnProgressListener.
 */
package com.pellavia.comm.weight.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavia.comm.R;

import unnamed.OnProgressListener;
import unnamed.ProgressPreviewPopup;

public class ShortVideoProgressView extends FrameLayout {
    public SeekBar seekBar;
    /**
     * Pointer position at ACTION_DOWN; the baseline for drag offsets and the tap test.
     */
    public float downX = 0;
    public float downY = 0;
    /**
     * Seek bar progress at ACTION_DOWN, to which the drag offset is added.
     */
    public int startProgress = 0;
    public LineProgressBar bufferView;
    public View bufferViewBackground;
    private OnProgressListener progressListener;
    private ProgressPreviewPopup previewPopup;
    public ProgressBar progressBar;
    /**
     * Progress units added by the current drag; reset to 0 when the gesture ends.
     */
    private float seekOffset;
    /**
     * While true, updateProgress ignores player updates so the drag is not overwritten.
     */
    private boolean touching;
    private int touchSlop;
    private float currentX;
    private float currentY;
    /**
     * Whether the seek bar was already showing when the gesture began, recorded before showSeekBar
     * makes it visible.
     */
    private boolean seekBarVisible;
    /**
     * Last playback position from updateProgress, in the same units as the bar maximum.
     */
    private long position;

    public ShortVideoProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        // initViews must run first because it assigns seekBar, which the listener binding uses.
        this.initViews(context);
        this.bindSeekBarListener();
    }

    private void bindSeekBarListener() {
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener());
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this layout, so the lookups below search this
        // view's children. The layout is expected to hold views with these four ids and types.
        View contentView = LayoutInflater.from(context).inflate(this.getInflateId(), this, true);
        this.seekBar = (SeekBar) contentView.findViewById(R.id.progress_bar_with_scroll);
        this.progressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar);
        this.bufferView = (LineProgressBar) contentView.findViewById(R.id.buffer_view);
        this.bufferViewBackground = contentView.findViewById(R.id.buffer_view_background);
        this.previewPopup = new ProgressPreviewPopup(this.getContext());
        // The seek bar cannot take input itself; onTouchEvent sets its progress directly.
        this.seekBar.setClickable(false);
        this.seekBar.setEnabled(false);
        this.seekBar.setFocusable(false);
    }

    private boolean isTap() {
        // A tap means the pointer stayed within touchSlop on both axes. With a slop of 16, a down
        // at (100,50) and a last point at (110,55) is a tap.
        return Math.abs(this.currentX - this.downX) <= (float) this.touchSlop && Math.abs(this.currentY - this.downY) <= (float) this.touchSlop;
    }

    public boolean isTouching() {
        return this.touching;
    }

    public void hidePreview() {
        if (this.previewPopup.isShowing()) {
            this.previewPopup.dismiss();
        }

    }

    public int getInflateId() {
        return R.layout.module_player_short_video_progress_view;
    }

    public void dismissPreview() {
        if (this.previewPopup.isShowing()) {
            this.previewPopup.dismiss();
        }
    }

    public void hide() {
        if (this.progressListener != null) {
            this.progressListener.onHide();
        }
        hidePreview();

        // Clearing the flag lets updateProgress apply player positions again.
        this.touching = false;
    }

    public void showPreview(long progress, long max) {
        // Updated on every call, so an open popup follows the drag.
        this.previewPopup.setProgress(progress, max);
        if (!this.previewPopup.isShowing()) {
            // Anchored below this view with a y offset of minus its own height plus the popup
            // height. For a 40 px view and a 120 px popup the offset is -160, which places the
            // popup directly above the strip.
            this.previewPopup.showAsDropDown(this, 0, -this.getMeasuredHeight() - this.previewPopup.getHeight());
        }

    }

    public void resetProgress() {
        // Only the plain bar is reset; the seek bar keeps its old progress and maximum.
        this.position = 0;
        this.progressBar.setProgress(0);
    }

    public void updateProgress(long position, long duration) {
        if (!this.isTouching()) {
            this.position = position;
            this.progressBar.setMax((int) duration);
            this.progressBar.setProgress((int) position);
            this.seekBar.setMax((int) duration);
            this.seekBar.setProgress((int) position);
        }
    }

    /**
     * Unlike updateProgress, this ignores the touching flag and leaves position and the maximum
     * unchanged.
     */
    public void updatePosition(long position) {
        this.progressBar.setProgress((int) position);
        this.seekBar.setProgress((int) position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled lets the touch pass to other views.
        if (!this.isEnabled()) {
            return false;
        } else {
            // Stops parent views from intercepting the gesture mid-drag. The method returns true
            // for every action so the rest of the gesture keeps arriving.
            this.requestDisallowInterceptTouchEvent(true);
            int progress;
            int max;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touching = true;
                    this.seekBarVisible = this.seekBar.getVisibility() == View.VISIBLE;
                    this.downX = event.getX();
                    this.downY = event.getY();
                    this.currentX = this.downX;
                    this.currentY = this.downY;
                    this.startProgress = this.seekBar.getProgress();
                    progress = this.startProgress;
                    max = this.seekBar.getMax();
                    this.showSeekBar();
                    if (this.progressListener != null) {
                        this.progressListener.onProgressChanging(progress, max);
                    }

                    this.showPreview(progress, max);
                    break;
                case MotionEvent.ACTION_UP:
                    // Maps the absolute lift x to progress across the screen's shorter side. With
                    // 1080 px, x = 540 and max 60000, this gives 30000.
                    float targetProgress = event.getX() / (float) this.getScreenMinSize() * (float) this.seekBar.getMax();
                    if (this.isTap()) {
                        // Only a target more than 1000 progress units from the playback position
                        // seeks. A nearer tap does nothing while the seek bar was visible at down;
                        // otherwise it hides.
                        if (Math.abs((float) this.position - targetProgress) > 1000.0F) {
                            if (this.progressListener != null) {
                                this.progressListener.onSeekTo((long) targetProgress);
                            }
                            this.dismissPreview();
                        } else if (this.progressListener != null && this.seekBarVisible) {
                            ;
                        } else if (this.progressListener != null) {
                            this.progressListener.onHide();
                            this.hidePreview();
                        }
                    } else if (Math.abs((float) this.position - targetProgress) > 1000.0F) {
                        if (this.progressListener != null) {
                            this.progressListener.onSeekTo((long) ((float) this.startProgress + this.seekOffset));
                        }

                        this.dismissPreview();
                    } else if (this.progressListener != null) ;
                    else if (this.progressListener != null) {
                        this.progressListener.onHide();
                        this.hidePreview();
                    }

                    // Every outcome returns to plain progress mode and ends the gesture.
                    this.showProgress();
                    this.touching = false;
                    this.seekOffset = 0.0F;
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.currentX = event.getX();
                    this.currentY = event.getY();
                    float offsetX = this.currentX - this.downX;
                    // Skips moves with no horizontal change.
                    if (Math.abs(offsetX) > 0.0F) {
                        // Uses the same scale as the tap mapping. A 108 px drag on a 1080 px short
                        // side with max 60000 gives an offset of 6000.
                        this.seekOffset = offsetX / (float) this.getScreenMinSize() * (float) this.seekBar.getMax();
                        this.seekBar.setProgress((int) ((float) this.startProgress + this.seekOffset));
                        // Read back because the SeekBar clamps to 0..max, so the listener and
                        // preview get the clamped value.
                        progress = this.seekBar.getProgress();
                        max = this.seekBar.getMax();
                        if (this.progressListener != null) {
                            this.progressListener.onProgressChanging(progress, max);
                        }

                        this.showPreview(progress, max);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Handles cancel with the same rules as ACTION_UP, using the x of the cancel
                    // event.
                    float targetProgressTwo = event.getX() / (float) this.getScreenMinSize() * (float) this.seekBar.getMax();
                    if (this.isTap()) {
                        if (Math.abs((float) this.position - targetProgressTwo) > 1000.0F) {
                            if (this.progressListener != null) {
                                this.progressListener.onSeekTo((long) targetProgressTwo);
                            }
                            this.dismissPreview();
                        } else if (this.progressListener != null && this.seekBarVisible) {
                            ;
                        } else if (this.progressListener != null) {
                            this.progressListener.onHide();
                            this.hidePreview();
                        }
                    } else if (Math.abs((float) this.position - targetProgressTwo) > 1000.0F) {
                        if (this.progressListener != null) {
                            this.progressListener.onSeekTo((long) ((float) this.startProgress + this.seekOffset));
                        }
                        this.dismissPreview();
                    } else if (this.progressListener != null) ;
                    else if (this.progressListener != null) {
                        this.progressListener.onHide();
                        this.hidePreview();
                    }

                    this.showProgress();
                    this.touching = false;
                    this.seekOffset = 0.0F;
            }

            return true;
        }
    }

    public void setLineHeight(float lineHeight) {
        // Sets pixel heights on the layout params of the bar and the buffer line; the seek bar
        // keeps its own height.
        this.progressBar.getLayoutParams().height = (int) lineHeight;
        this.bufferView.getLayoutParams().height = (int) lineHeight;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void showBuffer() {
        this.progressBar.setVisibility(View.GONE);
        this.seekBar.setVisibility(View.GONE);
        // The buffer line's animation runs from attach onward, whatever its visibility.
        this.bufferView.setVisibility(View.VISIBLE);
        this.bufferViewBackground.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.bufferView.setVisibility(View.GONE);
        this.bufferViewBackground.setVisibility(View.GONE);
        this.seekBar.setVisibility(View.GONE);
    }

    public void showSeekBar() {
        this.progressBar.setVisibility(View.GONE);
        this.seekBar.setVisibility(View.VISIBLE);
        this.bufferView.setVisibility(View.GONE);
        this.bufferViewBackground.setVisibility(View.GONE);
    }

    /**
     * Uses the display's real size, system bars included, so the seek scale does not depend on
     * this view's width or the orientation. A 1080×2340 display gives 1080.
     */
    public int getScreenMinSize() {
        WindowManager manager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return Math.min(point.x, point.y);
    }

    /**
     * Reports drags that the seek bar tracks by itself: the touching flag follows the drag, and
     * the release seeks to the bar's progress and closes the preview.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private SeekBarListener() {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            ShortVideoProgressView.this.touching = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            ShortVideoProgressView.this.touching = false;
            if (ShortVideoProgressView.this.progressListener != null) {
                ShortVideoProgressView.this.progressListener.onSeekTo((long) seekBar.getProgress());
            }

            ShortVideoProgressView.this.dismissPreview();
        }
    }
}
