/*
 * Extension builders that fill a MaterialDialog with a custom layout, a grid or a list, and
 * connect its buttons and rows to caller callbacks. They also apply a skin-based background and
 * cap the width. Most return the same dialog without showing it, so the caller chains show().
 * showPickerDialog and showSettingPermissionDialog instead create, bind to an activity lifecycle
 * and show their own dialog. setSkinBackgroundColor is the shared styling step, and showGrid also
 * places its window by editing its layout attributes.
 */
package com.pellavia.comm.weight

import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.utils.MDUtil.isLandscape
import com.afollestad.materialdialogs.utils.MDUtil.resolveDimen
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.R
import com.pellavia.comm.entity.StreetEntity
import com.pellavia.comm.getString
import com.pellavia.comm.isVisible
import com.pellavia.comm.onClick
import com.pellavia.comm.skin.SkinHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import unnamed.dp2px
import unnamed.isNotNull
import com.therouter.TheRouter

/**
 * @ClassName DialogExt
 * @Description 一些dialog的常见用法
 */

typealias StreetItemListener = (dialog: MaterialDialog, index: Int, item: StreetEntity) -> Unit

/**
 * 设置皮肤背景色，color 为空时使用默认的条目背景色
 */
fun MaterialDialog.setSkinBackgroundColor(color: Int? = null) {
    // A null color falls back to the skin's item background. Any non-null value wins, so
    // showUpdateApp's Color.TRANSPARENT overrides the skin.
    val colorBackground = if (color.isNotNull()) color!!
    else SkinHelper.getColor(R.color.news_item_background)
    // The corner radius comes from the dialog's own cornerRadius if set, otherwise the
    // md_corner_radius theme attribute, otherwise the default dimension resource.
    dialogBehavior.setBackgroundColor(
        view,
        colorBackground,
        cornerRadius ?: resolveDimen(windowContext, R.attr.md_corner_radius) {
            context.resources.getDimension(R.dimen.md_dialog_default_corner_radius)
        }
    )
}


/**
 * 隐私协议dialog
 */
fun MaterialDialog.showFirst(
    html: String,
    onPrivacyPolicy: ((dialog: MaterialDialog) -> Unit)? = null,
    onUserNotes: ((dialog: MaterialDialog) -> Unit)? = null,
    onNotGot: ((dialog: MaterialDialog) -> Unit)? = null,
    onIGot: ((dialog: MaterialDialog) -> Unit)? = null
): MaterialDialog {

    // With outside touch and back both disabled, the two "got it" buttons are the only way this
    // dialog closes.
    cancelOnTouchOutside(false)
    cancelable(false)
    customView(
        viewRes = R.layout.layout_first,
        noVerticalPadding = true,
        dialogWrapContent = windowContext.isLandscape()
    )

    // The html argument is rendered as styled text, so markup in the privacy text shows as
    // formatting, not tags.
    findViewById<TextView>(R.id.content_tv).setText(Html.fromHtml(html))

    // The policy and notes links leave the dialog open and only invoke their callbacks.
    findViewById<TextView>(R.id.privacy_policy_tv).onClick { tv ->
        onPrivacyPolicy?.invoke(this)
    }

    findViewById<TextView>(R.id.user_notes_tv).onClick { tv ->
        onUserNotes?.invoke(this)
    }
    // dismiss runs before the callback, so the callback receives an already dismissed dialog.
    findViewById<TextView>(R.id.i_not_got_it_tv).onClick { tv ->
        dismiss()
        onNotGot?.invoke(this)
    }
    findViewById<TextView>(R.id.i_got_it_tv).onClick { tv ->
        dismiss()
        onIGot?.invoke(this)
    }
    setSkinBackgroundColor()
    // Width is capped at 70% of the screen; for example, a 1080 px wide screen gives 756 px.
    maxWidth(literal = (ScreenUtils.getScreenWidth().toFloat() * 0.7).toInt())
    return this
}

/**
 *  网格选择弹框，column 为 1 时显示分割线并按条目数计算高度
 */
fun MaterialDialog.showGrid(
    x: Int = 0,
    y: Int = dp2px(32f),
    width: Int = ScreenUtils.getScreenWidth(),
    select: Int = 0,
    column: Int = 4,
    items: List<GridItem> = arrayListOf(),
    onSelect: ((dialog: MaterialDialog, position: Int) -> Unit)? = null
): MaterialDialog {

    val recyclerView = RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    customView(
        view = recyclerView,
        noVerticalPadding = true,
        dialogWrapContent = windowContext.isLandscape()
    )
    maxWidth(literal = width)

    // select must be a valid index into items, so the empty default list throws here.
    items[select].isSelected = true
    recyclerView.layoutManager = GridLayoutManager(context, column)
    // toMutableList copies only the list, not the GridItem objects. The isSelected flags set here
    // and on click are therefore visible in the caller's items.
    val adapter = GridAdapter(items.toMutableList())
    recyclerView.adapter = adapter
    // Single selection: every flag is cleared, the clicked one is set, and the whole grid is
    // redrawn before onSelect runs.
    adapter.setOnItemClickListener { _, _, position ->
        for (index in 0 until adapter.itemCount) {
            adapter.getItem(index).apply { isSelected = false }
        }
        adapter.getItem(position).apply { isSelected = true }
        adapter.notifyDataSetChanged()
        onSelect?.invoke(this, position)
    }
    // Dividers are added only in the one-column list mode.
    if (column == 1) {
        DividerDecoration.builder(context)
            .color(SkinHelper.getColor(R.color.mine_line_color))
            .size(1, TypedValue.COMPLEX_UNIT_PX)
            .showLastDivider().build()
            .addTo(recyclerView)
    }

    // The window attributes are edited and then written back with setAttributes. x and y act as
    // offsets from the top-center gravity set here.
    val params = window?.attributes
    window?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
    params?.x = x
    params?.y = y
    params?.width = width
    if (column == 1) {
        // In one-column mode, each row counts as 50dp. At density 3, four rows give 600 px. A
        // total taller than the screen becomes the screen height minus 80dp. Anything at or under
        // 75dp is raised to 75dp, so a single 50dp row still gets 75dp.
        val height = adapter.itemCount * dp2px(50f)
        params?.height =
            if (height > ScreenUtils.getScreenHeight())
                ScreenUtils.getScreenHeight() - dp2px(80f)
            else height
        if (params != null && params.height <= dp2px(75f))
            params.height = dp2px(75f)
    } else {
        // Multi-column grids let the window wrap its content.
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    window?.setAttributes(params)

    setSkinBackgroundColor()
    return this
}

/**
 *  拍照/相册选择弹框
 */
fun AppCompatActivity.showPickerDialog(
    onSelect: ((index: Int, text: CharSequence) -> Unit)? = null
) {
    // Bottom sheet list where index 0 is the camera entry and index 1 is the photos entry. The
    // sheet dismisses after the callback.
    MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        listItems(items = listOf(getString(R.string.camera), getString(R.string.photos))) { _, index, text ->
            onSelect?.invoke(index, text)
            dismiss()
        }
        // Binds the dialog to the activity's lifecycle.
        lifecycleOwner(this@showPickerDialog)
        show()
    }
}

/**
 * Shows on whichever activity is on top, and shows nothing if that activity is missing or not an
 * AppCompatActivity. The setting_permission hint is appended after a blank line.
 */
fun showSettingPermissionDialog(@StringRes message: Int) {
    val topActivity = ActivityUtils.getTopActivity()
    if (topActivity.isNotNull() && topActivity is AppCompatActivity) {
        MaterialDialog(topActivity).show {
            title(res = R.string.comm_title)
            message(
                text = topActivity.getString(message) +
                        "\n\n${topActivity.getString(R.string.setting_permission)}"
            )
            positiveButton(R.string.go_setting, click = DialogExtShowSettingPermissionDialogClosure1x1)
            negativeButton(R.string.cancel)
            lifecycleOwner(topActivity)
        }
    }
}

/**
 *  快捷入口提示
 */
fun MaterialDialog.showShortcut(
    url: String
): MaterialDialog {

    // The dialog can't be cancelled, so back_tv is its only dismissal path.
    cancelOnTouchOutside(false)
    cancelable(false)
    customView(
        viewRes = R.layout.layout_shortcut,
        noVerticalPadding = true,
        dialogWrapContent = windowContext.isLandscape()
    )

    findViewById<TextView>(R.id.content_tv).setText(
        getString(context, R.string.add_shortcut_message, AppUtils.getAppName())
    )

    findViewById<TextView>(R.id.back_tv).onClick { tv ->
        dismiss()
    }
    // Navigation passes BOOLEAN = false and leaves the dialog open.
    findViewById<TextView>(R.id.go_setting_tv).onClick { tv ->
        TheRouter.build(url).withBoolean("BOOLEAN", false).navigation()
    }
    setSkinBackgroundColor()
    maxWidth(literal = (ScreenUtils.getScreenWidth().toFloat() * 0.7).toInt())
    return this
}

/**
 * dialog提示
 */
fun MaterialDialog.showTips(
    titleText: String? = null,
    messageText: String? = null,
    leftText: String = getString(context, R.string.ok),
    onLeft: ((dialog: MaterialDialog) -> Unit)? = null,
    rightText: String = getString(context, R.string.cancel),
    onRight: ((dialog: MaterialDialog) -> Unit)? = null
): MaterialDialog {

    // Unlike the other custom builders, tips stay cancelable by touch outside or back.
    customView(
        viewRes = R.layout.layout_tips_dialog,
        noVerticalPadding = true,
        dialogWrapContent = windowContext.isLandscape()
    )

    val titleTv = findViewById<TextView>(R.id.title_tv)
    val messageTv = findViewById<TextView>(R.id.message_tv)

    findViewById<LinearLayout>(R.id.root_ll)
        .apply { setBackgroundDrawable(SkinHelper.getDrawable(R.drawable.dialog_background)) }

    maxWidth(literal = (ScreenUtils.getScreenWidth().toFloat() * 0.7).toInt())
    // A null title or message hides its view instead of leaving an empty row.
    titleText?.let { titleTv.text = it } ?: let { titleTv.visibility = View.GONE }
    messageText?.let { messageTv.text = it } ?: let { messageTv.visibility = View.GONE }

    findViewById<TextView>(R.id.left_tv).apply {
        text = leftText
        // The left button does not dismiss, so onLeft must close the dialog if needed. The right
        // button dismisses before calling onRight.
        onClick { tv ->
            onLeft?.invoke(this@showTips)
        }
    }
    findViewById<TextView>(R.id.right_tv).apply {
        text = rightText
        onClick { tv ->
            dismiss()
            onRight?.invoke(this@showTips)
        }
    }
    setSkinBackgroundColor()
    return this
}

/**
 * 更新弹框
 */
fun MaterialDialog.showUpdateApp(
    content: String,
    isForceUpdate: Boolean = false,
    onUpdate: ((dialog: MaterialDialog) -> Unit)? = null
): MaterialDialog {

    cancelOnTouchOutside(false)
    cancelable(false)
    customView(
        viewRes = R.layout.layout_update_app,
        noVerticalPadding = true,
        dialogWrapContent = windowContext.isLandscape()
    )

    findViewById<TextView>(R.id.content).setText(Html.fromHtml(content))

    findViewById<ImageView>(R.id.close).apply {
        // A forced update hides the close icon. Because the dialog can't be cancelled and the ok
        // button doesn't dismiss, it then stays up.
        isVisible(this, !isForceUpdate)
        onClick { dismiss() }
    }
    findViewById<TextView>(R.id.ok).onClick { onUpdate?.invoke(this) }
    // Transparent background so the layout's own drawable is what shows.
    setSkinBackgroundColor(Color.TRANSPARENT)
    maxWidth(literal = (ScreenUtils.getScreenWidth().toFloat() * 0.7).toInt())
    return this
}

/**
 * 街道列表选择
 */
fun MaterialDialog.streetList(
    items: List<StreetEntity>? = null,
    selection: StreetItemListener? = null
): MaterialDialog {
    setSkinBackgroundColor()
    // Each entity becomes its unit text, and a null unit becomes an empty row label. Null items
    // give a null list.
    val listItems = items?.let { ArrayList<String>(items.size).apply { items.forEach { add(it.unit ?: "") } } }
    return listItems(items = listItems) { dialog, index, _ ->
        dismiss()
        // Rows are built in items order, so index maps straight back to the clicked entity. Any
        // row only exists when items was non-null.
        selection?.invoke(dialog, index, items!![index])
    }
}
