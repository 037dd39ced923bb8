package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VolunteerUserEntity(
    var uid: String? = null,
    var usernames: String? = null,
) : Parcelable
