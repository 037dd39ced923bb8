/*
 * Turns one MaterialDialog into a drill-down picker over nested CityItem lists, redrawing the same
 * dialog for each level by calling cityPicker again. selects holds the picked path, rootIndex the
 * index chosen at each non-leaf level, and roots the top list; recursive calls pass these same
 * lists so every level shares them. Picking an item without areas reports the whole path to
 * selection and dismisses.
 */
package com.pellavia.comm.weight

import android.widget.Checkable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.list.listItems
import com.pellavia.comm.R
import com.pellavia.comm.entity.config.CityItem
import com.pellavia.comm.lastClickTime

fun MaterialDialog.cityPicker(
    items: List<CityItem?>? = null,
    selects: MutableList<CityItem?> = ArrayList(),
    roots: MutableList<CityItem?> = ArrayList(),
    rootIndex: MutableList<Int> = ArrayList(),
    selection: ((MaterialDialog, List<CityItem?>) -> Unit)? = null
): MaterialDialog {
    if (null == items || items.isEmpty()) return this
    // Only the first call fills roots, because later calls pass it back non-empty.
    if (roots.size == 0) roots.addAll(items)
    return positiveButton(R.string.back_top).apply {
        setActionButtonEnabled(WhichButton.POSITIVE, selects.size > 0)
        val backButton = getActionButton(WhichButton.POSITIVE)
        backButton.setOnClickListener {
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backButton.lastClickTime > 800L || backButton is Checkable) {
                backButton.lastClickTime = currentTimeMillis
                if (selects.isNotEmpty()) {
                    selects.removeAt(selects.size - 1)
                    rootIndex.removeAt(rootIndex.size - 1)
                    // 按记录的下标逐级找回上一级列表
                    val root = rootIndex.fold<Int, List<CityItem?>>(roots) { l, i -> getArea(l, i) }
                    cityPicker(
                        root,
                        selects,
                        roots,
                        rootIndex,
                        selection = selection
                    )
                }
            }
        }
        setSkinBackgroundColor()
    }.listItems(items = items.map { it?.name.toString() }, waitForPositiveButton = false) { _, index, _ ->
        val item = items[index]
        val area = item?.area
        selects.add(item)
        setActionButtonEnabled(WhichButton.POSITIVE, true)
        if (null == area || area.isEmpty()) {
            selection?.invoke(this, selects)
            dismiss()
        } else {
            // Only non-leaf picks record an index, keeping rootIndex the same size as selects
            // while the dialog stays open.
            rootIndex.add(index)
            cityPicker(
                area.toMutableList(),
                selects,
                roots,
                rootIndex,
                selection = selection
            )
        }
    }
}

/**
 * Returns a copy of the item's area; the !! throws if the item or its area is null.
 */
private fun getArea(list: List<CityItem?>, i: Int) = list[i]?.area?.toMutableList()!!
