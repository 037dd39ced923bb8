package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEntity(
    var userId: Int? = null,
    var name: String? = null,
    var img: String? = null,
    var phone: String? = null,
    var sbm: String? = null,
) : Parcelable
