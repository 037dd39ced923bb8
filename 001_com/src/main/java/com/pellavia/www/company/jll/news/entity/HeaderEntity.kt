/*
 * Parcelable list entry that also serves as a category menu entry or a heading, chosen by its
 * local item type.
 */
package com.pellavia.www.company.jll.news.entity

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 号（订阅对象）与号的分类
 *
 * itemType（本地）：1 分类菜单, 2 分类标题, 3 号
 */
@Parcelize
data class HeaderEntity(
    var catid: Int? = null,
    var cateName: String? = null,
    var list: List<HeaderEntity>? = null,
    var siteid: Int? = null,
    var isding: Int? = null,
    var title: String? = null,
    var titleimg: String? = null,
    var produce: String? = null,
    var img: String? = null,
    var incolde: String? = null,
    var isSelect: Boolean = false,
) : Parcelable, MultiItemEntity {

    /**
     * This field is outside the parcel and the constructor, so it is not part of equals or copy
     * and reads 3 again after unparceling.
     */
    @IgnoredOnParcel
    private var type: Int = 3

    override val itemType: Int
        get() = type

    fun setItemType(itemType: Int) {
        type = itemType
    }
}
