/*
 * Parcelable share payload whose fields all default to null. webLink has no field of its own: it
 * reads and writes url, so it adds nothing to the parcel.
 */
package com.pellavia.comm.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 分享内容
 * publishTime 格式 "yyyy-MM-dd HH:mm"
 */
@Parcelize
data class ShareEntity(
    var title: String? = null,
    var content: String? = null,
    var titleImageUrl: String? = null,
    var url: String? = null,
    var shareImg: String? = null,
    var publishTime: String? = null,
    var filePath: String? = null,
    var thumbPath: String? = null,
) : Parcelable {

    /** 分享链接，同 url */
    var webLink: String?
        get() = url
        set(value) {
            url = value
        }
}
