// Stand-in for FloatingX (com.petterp.floatingx, not served by the registry): the views of a shown panel.
package com.petterp.floatingx.view

import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class FxViewHolder(val magnetView: FrameLayout) {
    val sparseArray = SparseArray<View>()

    fun text(id: Int, text: CharSequence) {
        val view = sparseArray.get(id) ?: magnetView.findViewById<View>(id)?.also { sparseArray.put(id, it) }
        (view as? TextView)?.text = text
    }
}
