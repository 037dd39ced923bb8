/*
 * Opens the header search route through TheRouter when this callback runs.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.therouter.TheRouter

object OtherHeaderActivityInitViewClosure : () -> Unit {
    override fun invoke() {
        TheRouter.build("/news/headerSearch/needLogin").navigation();
    }

}
