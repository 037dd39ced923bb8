/*
 * Parcelable user profile in which each field is nullable and defaults to null; sex, birthday and
 * city follow the formats noted below.
 */
package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEntity(
    var userId: Int? = null,
    var name: String? = null,
    var img: String? = null,
    var phone: String? = null,
    /** 1 男，2 女 */
    var sex: Int? = null,
    /** yyyy-MM-dd */
    var birthday: String? = null,
    /** 所在地区，各级名称以空格分隔 */
    var city: String? = null,
    var sbm: String? = null,
) : Parcelable
