/*
 * Finds the ViewBinding class among the generic type arguments of the owner's class or its
 * superclasses. It calls that class's static inflate(LayoutInflater) by reflection and sets the
 * result as the activity's content view. binding throws until this has happened.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按页面类的泛型参数创建 ViewBinding 并设为内容视图
 */
class ViewBindingDelegate<VB : ViewBinding> {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("ViewBinding is not created yet")

    fun Activity.setContentViewWithBinding() {
        _binding = inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * 沿父类找到 ViewBinding 类型参数，调用其 inflate(LayoutInflater)
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB {
            var type: Class<*>? = owner.javaClass
            // Walks up from the runtime class, so a page that extends a generic base such as
            // Base<SomeBinding> is still found; the first ViewBinding argument found wins.
            while (type != null) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.forEach { arg ->
                        if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                            return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                        }
                    }
                }
                type = type.superclass
            }
            throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass}")
        }
    }
}
