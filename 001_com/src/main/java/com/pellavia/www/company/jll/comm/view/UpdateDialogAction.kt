/*
 * Acts as the confirm action of an update dialog. It closes the dialog, downloads the package at
 * the entity's upgradeUrl in the activity's lifecycle scope, and reports progress through
 * notifications. The state flow is collected before the task starts. Each state change posts a
 * progress notification with id 10. On success it instead starts installation, clears notification
 * 10 and posts a tap-to-install notification with id 11. Collection is cancelled together with the
 * activity's lifecycle scope.
 */
package com.pellavia.www.company.jll.comm.view

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.www.company.jll.R
import com.pellavia.www.company.jll.entity.UpdateAppEntity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.NotificationUtils
import zlc.season.downloadx.State
import zlc.season.downloadx.download

class UpdateDialogAction(
    private val activity: MainActivity,
    private val entity: UpdateAppEntity

) : Function1<MaterialDialog, Unit> {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        // A null upgradeUrl becomes an empty string rather than skipping the download.
        val task = activity.lifecycleScope.download(entity.upgradeUrl ?: "")

        task.state().onEach { state ->
            activity.runOnUiThread {
                val channel = @Suppress("DEPRECATION")
                NotificationUtils.ChannelConfig("10003", "应用升级", NotificationManager.IMPORTANCE_DEFAULT)
                // Notification channel settings exist only from Android O, so older versions skip
                // this block.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel.notificationChannel.enableLights(true)
                    channel.notificationChannel.enableVibration(true)
                    channel.notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }

                when (state) {
                    is State.Succeed -> {
                        AppUtils.installApp(task.file())
                        // The progress notification shares id 10, so this call removes it once the
                        // download succeeds.
                        NotificationUtils.cancel(10)
                        NotificationUtils.notify(11, channel) {
                            it.setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("${activity.getString(R.string.app_name)}更新完成")
                                .setContentText("点击安装新版本")
                                .setContentIntent(
                                    PendingIntent.getActivity(
                                        activity,
                                        0,
                                        IntentUtils.getInstallAppIntent(task.file()),
                                        0
                                    )
                                )
                        }
                    }
                    else ->
                    {
                        LogUtils.d(
                            state.progress.downloadSize,
                            state.progress.totalSize
                        )
                        // Progress is posted only when both sizes are positive, which also avoids
                        // dividing by zero; for example, 25 of 200 bytes gives 12.5, truncated to
                        // 12 percent.
                        if (state.progress.downloadSize > 0 && state.progress.totalSize > 0) {
                            val progress =
                                (state.progress.downloadSize.toFloat() / state.progress.totalSize.toFloat() * 100).toInt()
                            NotificationUtils.notify(10, channel) {
                                it.setSmallIcon(R.mipmap.ic_launcher)
                                    .setContentTitle("${activity.getString(R.string.app_name)}正在更新")
                                    .setProgress(100, progress, false)
                            }
                        }
                    }
                }
            }
        }.launchIn(activity.lifecycleScope)

        // The start notification also uses id 10, so the first progress update replaces it.
        task.start()
        NotificationUtils.notify(10) {
            it.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("${activity.getString(R.string.app_name)}开始更新")
                .setProgress(100, 0, false)
        }
    }
}
