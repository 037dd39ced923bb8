/*
 * Binds its own layout's controls and keeps the cover and play button in step with the player
 * state: each state-changing override calls super and then showState. Taps on the start button or
 * the video surface go through clickStartIcon, which pauses, resumes or starts depending on the
 * current state. At the end of playback the completion callback can keep the player; otherwise it
 * is released.
 */
package com.pellavia.comm.weight.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.pellavia.comm.R;
import com.pellavia.comm.databinding.PlayerControlVideoBinding;
import com.pellavia.www.company.jll.comm.view.OnVideoPrepared;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 短视频页的播放器：封面、播放/暂停按钮；点画面暂停或继续，进度交给 setGSYVideoProgressListener
 */
public class PlayerControlVideo extends StandardGSYVideoPlayer {

    private PlayerControlVideoBinding mBinding;
    private OnVideoPrepared mOnVideoPrepared;
    private SampleVideoPlayer.OnVideoAutoCompletion mOnVideoAutoCompletion;

    public PlayerControlVideo(Context context) {
        super(context);
        initControl();
    }

    public PlayerControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_video;
    }

    private void initControl() {
        // Child 0 is taken as the root of the player_control_video layout and bound to it.
        mBinding = PlayerControlVideoBinding.bind(getChildAt(0));
        mBinding.start.setOnClickListener(v -> clickStartIcon());
        mBinding.surfaceContainer.setOnClickListener(v -> clickStartIcon());
        // Sets the first visibility, with the cover and the play button shown.
        showState();
    }

    /** 播放中点一下暂停，暂停时继续，其它时候从头播 */
    public void clickStartIcon() {
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (getCurrentState() == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void loadCoverImage(String url) {
        // A null or empty URL clears the cover image.
        mBinding.thumbImage.setImageURI(url == null || url.isEmpty() ? null : Uri.parse(url));
    }

    public void setOnVideoPrepared(OnVideoPrepared listener) {
        mOnVideoPrepared = listener;
    }

    public void setOnVideoAutoCompletion(SampleVideoPlayer.OnVideoAutoCompletion listener) {
        mOnVideoAutoCompletion = listener;
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        showState();
    }

    @Override
    public void onPrepared() {
        // The controls are updated before the listener runs.
        showState();
        if (mOnVideoPrepared != null) {
            mOnVideoPrepared.onPrepared();
        }
    }

    @Override
    public void onAutoCompletion() {
        // super.onAutoCompletion is not called on either path. A true result from the callback
        // skips the release.
        if (mOnVideoAutoCompletion == null || !mOnVideoAutoCompletion.onAutoCompletion()) {
            release();
        }
        // Runs after release so that the cover and play button come back.
        showState();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        showState();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        showState();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        showState();
    }

    @Override
    public void release() {
        super.release();
        showState();
    }

    /** 没播时显示封面和播放键，暂停时只显示播放键 */
    private void showState() {
        // Returns while mBinding is unset, that is, before initControl has bound the views.
        if (mBinding == null) return;
        int state = getCurrentState();
        boolean started = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        // PREPAREING and PLAYING hide both views, PAUSE hides only the cover, and any other state,
        // such as after release or an error, shows both.
        mBinding.thumb.setVisibility(started || state == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
        mBinding.pauseContainer.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
    }
}
