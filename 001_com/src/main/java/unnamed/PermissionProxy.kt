/*
 * Runs onGranted at once when the permissions for type are already held. Otherwise, unless isForce
 * is set, a denial stored for type.name less than DENIED_INTERVAL ago skips the system request and
 * only shows the optional settings dialog. In all other cases it requests the permissions, and a
 * denial records the current time.
 */
package unnamed

import android.app.Activity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.PermissionUtils
import com.pellavia.comm.utils.PermissionType
import com.pellavia.comm.weight.showSettingPermissionDialog

/**
 * 权限申请：已授权直接执行；被拒绝后记下时间，48 小时内不再弹系统申请，只提示去设置
 */
class PermissionProxy(private val activity: Activity?, private val type: PermissionType) {

    /**
     * @param isForce 最近被拒绝过也重新申请
     * @param messageRes 被拒绝时的说明（引导去设置打开）
     * @param onGranted 授权后执行
     */
    fun launch(isForce: Boolean = false, @StringRes messageRes: Int? = null, onGranted: () -> Unit) {
        // Nothing happens when the activity is finishing.
        if (activity?.isFinishing == true) return
        if (PermissionUtils.isGranted(*type.permissions)) {
            onGranted()
            return
        }
        val deniedAt = AppPreferences.getLastDeniedTime(type.name)
        // Example: after a denial 10 hours ago, 36,000,000 ms is below 172,800,000, so no request
        // is made.
        if (!isForce && System.currentTimeMillis() - deniedAt < DENIED_INTERVAL) {
            messageRes?.let { showSettingPermissionDialog(it) }
            return
        }
        PermissionUtils.permission(*type.permissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = onGranted.invoke()

                override fun onDenied() {
                    AppPreferences.putLastDeniedTime(type.name, System.currentTimeMillis())
                    messageRes?.let { showSettingPermissionDialog(it) }
                }
            })
            .request()
    }

    companion object {
        private const val DENIED_INTERVAL = 48 * 60 * 60 * 1000L
    }
}
