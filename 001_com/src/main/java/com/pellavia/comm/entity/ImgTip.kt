package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 新闻封面角标图片（NewsEntity.imgTip）
 */
@Parcelize
data class ImgTip(
    var titleImage: String? = null,
) : Parcelable
