package unnamed

import com.pellavia.comm.mmkv
import com.pellavia.comm.string

/**
 * 皮肤包记录
 */
object SkinPreferences {
    /**
     * 内置皮肤包拷贝时的版本
     */
    var skinVersion by mmkv.string("skinVersion", "")

    /**
     * 当前使用的下载皮肤包
     */
    var skinName by mmkv.string("skinName", "")
}
