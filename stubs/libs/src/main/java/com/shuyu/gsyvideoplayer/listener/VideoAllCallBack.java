// Stand-in for GSYVideoPlayer's VideoAllCallBack (io.github.carguo:gsyvideoplayer), which the Maven registry does not serve.
// The app only passes null (setVideoAllCallBack(null)), and the stand-in plays nothing, so no callback is declared.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
