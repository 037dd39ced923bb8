/*
 * Backs a Parcelable property with MMKV, storing it under the given key or, when that key is null,
 * under the property's own name.
 */
package com.pellavia.comm

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ParcelableMmkvDelegate(
    private val mmkv: MMKV,
    private val key: String?,
    private val defaultValue: Parcelable,
) : ReadWriteProperty<Any, Parcelable> {

    /**
     * The default value's runtime class sets the class to decode.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Parcelable =
        mmkv.decodeParcelable(
            key ?: property.name,
            defaultValue.javaClass,
            defaultValue
        )

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Parcelable) {
        mmkv.encode(key ?: property.name, value)
    }
}
