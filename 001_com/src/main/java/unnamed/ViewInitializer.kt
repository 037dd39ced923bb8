/*
 * Builds a T from one of three hosts: a ViewGroup, an Activity or a Fragment.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment

interface ViewInitializer<T> {

    fun init(viewGroup: ViewGroup): T

    fun init(activity: Activity): T

    fun init(fragment: Fragment): T
}
