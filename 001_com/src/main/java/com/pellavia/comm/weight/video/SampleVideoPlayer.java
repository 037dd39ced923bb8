/*
 * Puts a centre-cropped cover image beneath the player's own views and a 48dp play button on top.
 * The button is hidden when playback starts and shown again on setUp, release and error. A tap on
 * the player goes to the blank-click callback first, then to the click callback, and otherwise
 * starts playback. Completion releases the player unless the callback handles it. The remaining
 * settings are only stored for callers; setShowTop alone also changes views.
 */
package com.pellavia.comm.weight.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.jll.comm.view.OnVideoPrepared;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.Map;

/**
 * 列表里的视频播放器：封面图加播放按钮。点播放按钮开始播放，点其它地方交给 setOnVideoClickBlank / setOnVideoClick
 */
public class SampleVideoPlayer extends StandardGSYVideoPlayer {

    /** 播放完成；返回 true 表示已自行处理（如循环播放） */
    public interface OnVideoAutoCompletion {
        boolean onAutoCompletion();
    }

    protected SimpleDraweeView mCoverImage;
    protected ImageView mStartButton;

    /**
     * Values held for callers; this class only stores and returns them.
     */
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mAutoFullWithSize;
    private boolean mReleaseWhenLossAudio = true;
    private boolean mShowFullAnimation = true;
    private boolean mShowTop = true;
    private boolean mRecordProgress = true;

    private OnVideoPrepared mOnVideoPrepared;
    private OnVideoAutoCompletion mOnVideoAutoCompletion;
    private Runnable mOnVideoClick;
    private Runnable mOnVideoClickBlank;
    private Runnable mOnVideoNormal;

    public SampleVideoPlayer(Context context) {
        super(context);
        initCover(context);
    }

    public SampleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new SimpleDraweeView(context);
        // Centre crop fills the player and trims the side that overflows.
        mCoverImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // Index 0 puts the cover behind every view the parent added.
        addView(mCoverImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        // 48dp in pixels, which is 144px at density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        // The button always starts playback and bypasses the click callbacks.
        mStartButton.setOnClickListener(v -> startPlayLogic());
        setOnClickListener(v -> {
            // When both callbacks are set, the blank-click callback wins.
            if (mOnVideoClickBlank != null) {
                mOnVideoClickBlank.run();
            } else if (mOnVideoClick != null) {
                mOnVideoClick.run();
            } else {
                startPlayLogic();
            }
        });
    }

    /** 封面图（url 为空时用占位图 defaultRes） */
    public void loadCoverImage(String url, int defaultRes) {
        GenericDraweeHierarchy hierarchy = mCoverImage.getHierarchy();
        // A defaultRes of 0 keeps whatever placeholder is already set.
        if (defaultRes != 0) {
            hierarchy.setPlaceholderImage(defaultRes);
        }
        // A null or empty url clears the image, so the placeholder shows.
        mCoverImage.setImageURI(url == null || url.isEmpty() ? null : Uri.parse(url));
    }

    /** 先记下地址，点播放时才真正准备 */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // cachePath and mapHeadData are not used. The call goes straight to setUp, so the play
        // button and the normal callback are reset as they are there.
        return setUp(url, cacheWithPlay, title);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean result = super.setUp(url, cacheWithPlay, title);
        // After every setUp the play button is visible and mOnVideoNormal runs.
        showNormal();
        return result;
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Hidden once playback starts; onError, release and setUp bring it back.
        mStartButton.setVisibility(GONE);
    }

    @Override
    public void onPrepared() {
        // The superclass onPrepared is not called here.
        if (mOnVideoPrepared != null) {
            mOnVideoPrepared.onPrepared();
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Showing the button again lets a tap on it call startPlayLogic.
        mStartButton.setVisibility(VISIBLE);
    }

    @Override
    public void release() {
        super.release();
        // After release, the play button shows and mOnVideoNormal runs.
        showNormal();
    }

    /** 播放到结尾：回调没处理时回到初始状态 */
    @Override
    public void onAutoCompletion() {
        // A null callback, or one returning false, leads to release, which restores the play
        // button.
        if (mOnVideoAutoCompletion == null || !mOnVideoAutoCompletion.onAutoCompletion()) {
            release();
        }
    }

    private void showNormal() {
        mStartButton.setVisibility(VISIBLE);
        if (mOnVideoNormal != null) {
            mOnVideoNormal.run();
        }
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isReleaseWhenLossAudio() {
        return mReleaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** 是否记录播放进度（直播、音频不记） */
    public boolean isRecordProgress() {
        return mRecordProgress;
    }

    public void setRecordProgress(boolean recordProgress) {
        mRecordProgress = recordProgress;
    }

    /** 是否显示顶部标题栏 */
    public void setShowTop(boolean showTop) {
        mShowTop = showTop;
        // These are the parent's title and back views, hidden with GONE.
        getTitleTextView().setVisibility(showTop ? VISIBLE : GONE);
        getBackButton().setVisibility(showTop ? VISIBLE : GONE);
    }

    public void setOnVideoPrepared(OnVideoPrepared listener) {
        mOnVideoPrepared = listener;
    }

    public void setOnVideoAutoCompletion(OnVideoAutoCompletion listener) {
        mOnVideoAutoCompletion = listener;
    }

    public void setOnVideoClick(Runnable listener) {
        mOnVideoClick = listener;
    }

    public void setOnVideoClickBlank(Runnable listener) {
        mOnVideoClickBlank = listener;
    }

    public void setOnVideoNormal(Runnable listener) {
        mOnVideoNormal = listener;
    }
}
