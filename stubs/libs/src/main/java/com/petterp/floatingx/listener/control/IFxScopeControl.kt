// Stand-in for FloatingX (com.petterp.floatingx, not served by the registry): controls a panel inside one activity.
package com.petterp.floatingx.listener.control

import com.petterp.floatingx.view.FxViewHolder

interface IFxScopeControl {
    fun show()

    fun hide()

    fun isShow(): Boolean

    fun updateView(action: (FxViewHolder) -> Unit)
}
