// Stand-in for ViewBindingKTX's ViewBindingUtil (DylanCaiCoding/ViewBindingKTX, viewbinding-base), which the Maven
// registry does not serve. Finds the ViewBinding class among the generic arguments of the owner's superclasses and
// calls its static inflate(LayoutInflater, ViewGroup, boolean).
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        inflateWithGeneric(genericOwner, layoutInflater, null, false)

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, parent: ViewGroup): VB =
        inflateWithGeneric(genericOwner, LayoutInflater.from(parent.context), parent, false)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB = bindingClass(genericOwner)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, layoutInflater, parent, attachToParent) as VB

    private fun bindingClass(genericOwner: Any): Class<*> {
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding in ${genericOwner.javaClass.name}")
    }
}
