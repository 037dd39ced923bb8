package com.pellavia.comm.entity

/**
 * assets/config/config.json 中的设置项
 */
data class ConfigSettingEntity(
    var is_show_integral: Boolean? = null,
    var is_night_mode: Boolean? = null,
    var is_mine_code: Boolean? = null,
    var is_read_mode: Boolean? = null,
    var is_no_login_tips: Boolean? = null,
    var no_login_tips: String? = null,
    var loading_delay: Int? = null,
    var start_image_full_screen: Boolean? = null,
    var poster_head_logo_name: String? = null,
    var poster_bottom_logo_name: String? = null,
    var isVideoMore: Boolean? = null,
    var isImageCode: Boolean? = null,
    var isNewsTopIcon: Boolean = false,
    var news_top_icon_name: String? = null,
)
