/*
 * Opens the single-process MMKV instance with ID "digg", using AppJni's crypt key.
 */
package com.pellavia.comm

import com.pellavia.comm.app.AppJni
import com.tencent.mmkv.MMKV

object PreferencesDiggMmkvClosure2 : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.mmkvWithID("digg", MMKV.SINGLE_PROCESS_MODE, AppJni.getCryptKey())
    }
}
