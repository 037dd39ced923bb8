package com.pellavia.comm.entity

/**
 * 街道（识别码）列表项
 */
data class StreetEntity(
    var unit: String? = null,
)
