package com.pellavia.comm.weight.web

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * 腾讯 X5 内核的 WebView（SimpleWebX5Activity 用）；X5 内核未加载时 SDK 退回系统 WebView。
 */
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
