package com.pellavia.comm.entity

/**
 * 底部菜单（assets/config/main.json）
 */
data class HomeTabEntity(
    var imageUrl: String? = null,
    var id: String? = null,
    var type: String? = null,
    var imageUrlSe: String? = null,
    var name: String? = null,
    var title: String? = null,
    var isDefault: Boolean = false,
    var isEntering: Boolean = false,
    var url: String? = null,
    var url_name: String? = null,
    var columnId: Int? = null,
    var showHeader: Boolean = false,
)
