/*
 * Lifecycle observer interface with default handlers for resume, pause and destroy; only the pause
 * handler does any work, calling VideoProxy.releaseAllVideos each time the observed owner pauses.
 */
package com.pellavia.comm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface VideoLifecycleObserver : LifecycleObserver {

    /********************************************************************************
     * 视频生命周期
     *******************************************************************************/

    /**
     * Resume
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onVideoResume() {

    }

    /**
     * Pause
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onVideoPause() {
        // Resume does nothing, so whatever is released here is not restored by this interface; an
        // implementer overriding onVideoPause drops this call.
        VideoProxy.releaseAllVideos()
    }

    /**
     * Destroy
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onVideoDestroy() {

    }
}
