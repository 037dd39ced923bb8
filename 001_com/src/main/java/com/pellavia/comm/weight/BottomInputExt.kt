/*
 * Fills a MaterialDialog with a text-input view that has a live character counter, send and cancel
 * actions, and night-mode colors. The counter listener is wired before any prefill is set, so the
 * later setText also refreshes the counter. The keyboard is requested just before showing, and
 * send hands the dialog and current text to onText without dismissing it.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.utils.MDUtil
import com.pellavia.comm.R
import com.pellavia.comm.getString
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.setMaxLength
import com.pellavia.comm.setOnTextChanged
import com.pellavia.comm.skin.SkinHelper

/**
 * @param isDark 是否是黑夜模式
 */
fun MaterialDialog.bottomInput(
    maxLength: Int = 200,
    hint: String? = null,
    prefill: CharSequence? = null,
    isDark: Boolean=false,
    onText: ((MaterialDialog, String) -> Unit)? = null

) = customView(
    R.layout.layout_input,
    noVerticalPadding = true,
    dialogWrapContent = with(MDUtil) { windowContext.isLandscape() }
).apply {
    val cl: ConstraintLayout = findViewById(R.id.input_root_cl)
    val lengthTV: TextView = findViewById(R.id.length_tv)
    val edt_input: EditText = findViewById(R.id.input_edt)
    // Only the dark branch sets a hint color; the light branch keeps the layout's own.
    if (isDark) {
        cl.setBackgroundColor(SkinHelper.getColor(R.color.atlas_color))
        edt_input.setHintTextColor(SkinHelper.getColor(R.color.sear_graydark))
    }else{
        cl.setBackgroundColor(SkinHelper.getColor(R.color.news_item_background))
    }

    // The counter is rebuilt from the current length on each change, e.g. 12 characters with
    // maxLength 200 formats 12 and 200 into comment_input_length.
    edt_input.setMaxLength(maxLength).setOnTextChanged { _, _, _, _ ->
        lengthTV.text = getString(context, R.string.comment_input_length, edt_input.text.length, maxLength)
    }
    if (hint != null) edt_input.hint = hint else edt_input.hint =
        getString(context, R.string.comment_input_hint, maxLength)

    // Starts at zero; a prefill then updates it through the listener above.
    lengthTV.text = getString(context, R.string.comment_input_length, 0, maxLength)

    // Focus and keyboard are requested in the pre-show callback, using the dialog's window
    // context.
    onPreShow {
        edt_input.requestFocus()
        val imm = windowContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edt_input, 1)
    }
    val sendTV: View = findViewById(R.id.send_tv)
    sendTV.setOnClickListener {
        // 防止重复点击
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks within 800 ms of the last accepted one are dropped, e.g. taps at 1000 and 1500
        // fire once; a Checkable view always passes.
        if (currentTimeMillis - sendTV.lastClickTime > 800L || sendTV is Checkable) {
            sendTV.lastClickTime = currentTimeMillis
            onText?.invoke(this@apply, edt_input.getText().toString())
        }
    }

    val cancelTV: View = findViewById(R.id.cancel_tv)
    cancelTV.setOnClickListener {
        // 防止重复点击
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - cancelTV.lastClickTime > 800L || cancelTV is Checkable) {
            cancelTV.lastClickTime = currentTimeMillis
            this.dismiss()
        }
    }

    if (prefill != null) {
        edt_input.setText(prefill)
        edt_input.requestFocus()
        edt_input.setSelection(prefill.length)
    }

    setSkinBackgroundColor()

}
