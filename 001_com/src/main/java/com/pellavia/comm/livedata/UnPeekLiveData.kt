/*
 * A MutableLiveData that counts each accepted value and wraps every observer, so that each
 * observer reacts only to values set after it subscribed.
 */
package com.pellavia.comm.livedata

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 不回放旧值的 LiveData：观察者只收到注册之后发出的值
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    /**
     * When false, setValue drops null: version does not change and observers get nothing.
     */
    var allowNullValue = false

    private var version = 0

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T?) {
        if (value != null || allowNullValue) {
            version++
            super.setValue(value)
        }
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val start = version
        // Example: an observer added while version is 3 keeps start 3. LiveData's replay of the
        // current value is skipped, and the next set (version 4) is delivered.
        val wrapped = Observer<T> { if (version > start) observer.onChanged(it) }
        wrappers[observer] = wrapped
        return wrapped
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer, so the map finds the wrapper that is actually
        // registered. If nothing matches, the argument itself is used.
        val target: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.removeAll { it === target }
        super.removeObserver(target)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, wrap(observer))

    override fun observeForever(observer: Observer<in T>) = super.observeForever(wrap(observer))

    fun observeInActivity(activity: ComponentActivity, observer: Observer<in T>) = observe(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observe(fragment.viewLifecycleOwner, observer)
}
