/*
 * Parcelable volunteer record: uid and usernames identify the user, and the remaining fields are
 * nullable strings with volunteer profile details.
 */
package com.pellavia.comm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VolunteerUserEntity(
    var uid: String? = null,
    var usernames: String? = null,
    // 志愿者信息（getVolunteerInfo）
    var pic: String? = null,
    var sex: String? = null,
    var address: String? = null,
    var serve_address: String? = null,
    var service_time: String? = null,
    var type: String? = null,
    var organization: String? = null,
) : Parcelable
