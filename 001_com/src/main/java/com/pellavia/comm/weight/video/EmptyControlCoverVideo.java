/*
 * A subclass whose only change is hiding the title text and back button at construction through
 * setShowTop(false). The cover, start button and click routing all come from the parent.
 */
package com.pellavia.comm.weight.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 没有控制栏、带封面的播放器（视频轮播）：标题栏隐藏，点击交给 setOnVideoClick
 */
public class EmptyControlCoverVideo extends SampleVideoPlayer {
    public EmptyControlCoverVideo(Context context) {
        super(context);
        setShowTop(false);
    }

    public EmptyControlCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowTop(false);
    }
}
