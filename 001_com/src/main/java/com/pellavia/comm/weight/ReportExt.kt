/*
 * Turns a MaterialDialog into a report-reason list built from stored config, with an "other" entry
 * appended that routes to a free-input callback instead of the selection callback.
 */
package com.pellavia.comm.weight

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.pellavia.comm.R
import com.pellavia.comm.getString
import unnamed.AppPreferences

/**
 * 举报列表
 */
fun MaterialDialog.reportList(
    reportType: Int = 3,
    onOtherInput: ((MaterialDialog) -> Unit)? = null,
    selection: ((MaterialDialog, Int, CharSequence) -> Unit)? = null
): MaterialDialog {
    val config = AppPreferences.getConfig()
    // Type 2 uses comment reasons and every other value uses news reasons; a missing report
    // section leaves only "other".
    val list = when (reportType) {
        1 -> config.report?.news
        2 -> config.report?.comments
        else -> config.report?.news
    }.orEmpty().toMutableList()
    list.add(this.context.getString(R.string.other))
    setSkinBackgroundColor()
    this.listItems(items = list) { dialog, index, text ->
        this.dismiss()
        // The last entry is the appended "other" item
        if (index == list.size - 1) {
            onOtherInput?.invoke(this)
        } else {
            selection?.invoke(dialog, index, text)
        }
    }
    return this
}
