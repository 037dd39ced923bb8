/*
 * Parcelable login result with user id, token, username and flags; every field is nullable and
 * defaults to null.
 */
package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginEntity(
    var id: Int? = null,
    var token: String? = null,
    var username: String? = null,
    var auth_flag: Int? = null,
    var thirdUid: String? = null,
) : Parcelable
