/*
 * Each invoke opens a single-process MMKV instance whose ID and crypt key both come from AppJni.
 */
package com.pellavia.comm

import com.pellavia.comm.app.AppJni
import com.tencent.mmkv.MMKV

object PreferencesMmkvClosure2 : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.mmkvWithID(AppJni.getMMapID(), MMKV.SINGLE_PROCESS_MODE, AppJni.getCryptKey())
    }
}
