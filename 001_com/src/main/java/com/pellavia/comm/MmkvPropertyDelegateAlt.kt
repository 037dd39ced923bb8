/*
 * Delegates a property to an MMKV entry, with the typed read and write supplied as MMKV extension
 * lambdas.
 */
package com.pellavia.comm

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvPropertyDelegateAlt(
    private val getter: MMKV.(String, Any?) -> Any?,
    private val mmkv: MMKV,
    private val key: String?,
    private val defaultValue: Any?,
    private val setter: MMKV.(String, Any?) -> Unit,
) :
    ReadWriteProperty<Any, Any?> {

    /**
     * defaultValue is handed to the getter, which decides what to return when the key is absent.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = mmkv.getter(key ?: property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) =
        mmkv.setter(key ?: property.name, value)
}
