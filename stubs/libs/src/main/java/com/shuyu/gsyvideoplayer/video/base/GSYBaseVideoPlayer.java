// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (io.github.carguo:gsyvideoplayer), which the Maven registry does not serve.
// Plays through Android's MediaPlayer (no renderer: the picture is not drawn); its state and callbacks (prepared,
// progress, completion, error) are real. Shows a title, a back button and a fullscreen button, or the layout a
// subclass names in getLayoutId().
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Runs one MediaPlayer at a time: startPlayLogic releases any earlier one, and the prepared,
 * completion and error listeners each ignore a player that is no longer mMediaPlayer. State goes
 * from NORMAL to PREPAREING to PLAYING, and from there to PAUSE, AUTO_COMPLETE or ERROR.
 * GSYVideoManager registration follows start and release. The VideoAllCallBack set here is stored
 * but never called, unlike the library, which reports preparing, completion and errors through it.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected long mSeekOnStart;
    protected boolean mIsTouchWiget = true;
    protected boolean mLockLand;
    protected boolean mRotateViewAuto = true;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mProgressListener;
    protected MediaPlayer mMediaPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer == null || mCurrentState != CURRENT_STATE_PLAYING) return;
            long position = getCurrentPositionWhenPlaying();
            long duration = getDuration();
            if (mProgressListener != null) {
                // The second argument, the buffered percent in the library, is always 0 here.
                mProgressListener.onProgress(duration > 0 ? (int) (position * 100 / duration) : 0, 0, position, duration);
            }
            mHandler.postDelayed(this, 300);
        }
    };

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** A subclass's own layout, inflated into the player; 0 = the stand-in's built-in title bar and buttons. */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
        mFullscreenButton = new ImageView(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
            return;
        }
        int button = (int) (40 * getResources().getDisplayMetrics().density);
        addView(mBackButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, button, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = button;
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleTextView, titleParams);
        addView(mFullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releaseMediaPlayer();
        mUrl = url == null ? "" : url;
        // Only stored: nothing is cached, whereas the library plays through its cache proxy when
        // this is true.
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /** Prepares the url in a new MediaPlayer and starts it (from the seek position) once prepared. */
    public void startPlayLogic() {
        releaseMediaPlayer();
        mCurrentState = CURRENT_STATE_PREPAREING;
        GSYVideoManager.register(this, true);
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) return;
            if (mSeekOnStart > 0) mp.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
            mp.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            mHandler.post(mProgressTick);
            onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mMediaPlayer) return;
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mMediaPlayer) onError(what, extra);
            return true;
        });
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** The video is prepared and has started. */
    public void onPrepared() {
    }

    /** The video played to its end. */
    public void onAutoCompletion() {
        releaseMediaPlayer();
        GSYVideoManager.register(this, false);
    }

    /** The url could not be played. */
    public void onError(int what, int extra) {
        releaseMediaPlayer();
        mCurrentState = CURRENT_STATE_ERROR;
        GSYVideoManager.register(this, false);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mMediaPlayer.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mMediaPlayer.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            mHandler.post(mProgressTick);
        }
    }

    public void release() {
        releaseMediaPlayer();
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.register(this, false);
    }

    private void releaseMediaPlayer() {
        mHandler.removeCallbacks(mProgressTick);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void seekTo(long position) {
        if (mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    public long getCurrentPositionWhenPlaying() {
        return mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
                ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
                ? mMediaPlayer.getDuration() : 0;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isTouchWiget() {
        return mIsTouchWiget;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Kotlin's `isTouchWiget = true` (PlayerActivity) compiles to this setter. */
    public void setTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Full screen stays landscape (the library's OrientationUtils reads it; kept as state here). */
    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }
}
