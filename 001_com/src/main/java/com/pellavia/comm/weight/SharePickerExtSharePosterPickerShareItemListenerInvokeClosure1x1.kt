/*
 * A no-argument callback that, when invoked, queues SavePosterToAlbumTask on a single-thread
 * executor to render and save the poster layout, closing the dialog afterwards.
 */
package com.pellavia.comm.weight

import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ThreadUtils

class SharePickerExtSharePosterPickerShareItemListenerInvokeClosure1x1(
    private val posterCl: ConstraintLayout,
    private val dialog: MaterialDialog
) : Function0<Unit> {
    override fun invoke() {
        ThreadUtils.executeBySingle(SavePosterToAlbumTask(posterCl, dialog))
    }
}
