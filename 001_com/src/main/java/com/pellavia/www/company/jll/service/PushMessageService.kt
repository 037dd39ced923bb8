/*
 * Handles a tap on a JPush notification by turning its extras into push data and routing it by app
 * state. If MainActivity is already in the activity stack, the data is opened on the UI thread
 * through NewsJumper. Otherwise LoadingActivity is launched with the data as its DATA extra.
 */
package com.pellavia.www.company.jll.service

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.pellavia.www.company.jll.comm.view.LoadingActivity
import com.pellavia.www.company.jll.comm.view.MainActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import unnamed.NewsJumper
import unnamed.PushManager
import unnamed.runOnUiThread

@Keep
class PushMessageService : JPushMessageService() {

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        // A null message or one without extras is ignored, but only after the base class has
        // handled it.
        message ?: return
        val notificationExtras = message.notificationExtras ?: return
        LogUtils.d(message.toString())
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            runOnUiThread {
                PushManager.getPushData(notificationExtras)?.run {
                    NewsJumper.start(this)
                }
            }
        } else {
            // App is not running: start from the loading screen and hand over the push payload
            val intent = Intent(context, LoadingActivity::class.java)
            // If getPushData yields null, LoadingActivity still starts, just without DATA.
            PushManager.getPushData(notificationExtras)?.run {
                intent.putExtra("DATA", this)
            }
            // NEW_TASK lets an activity start from this non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context!!.startActivity(intent)
        }
    }

}
