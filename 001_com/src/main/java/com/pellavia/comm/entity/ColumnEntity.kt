/*
 * Room row that is also Parcelable, so it can be put in Intents and Bundles, and that exposes an
 * index letter through ContactItemInterface. Fields marked @Ignore are not stored and hold screen
 * state only. selected reads and writes isSelected.
 */
package com.pellavia.comm.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 栏目（频道），存于 db_app.db
 *
 * type：5 城市, 7 网页, 8 新闻列表, 10 读报, 13 视频列表, 其他按新闻列表处理（type >= 0 才显示）
 * columnGroup：1 已添加, 2 城市列表, 3 未添加（推荐）
 * top：1 固定
 */
@Parcelize
@Entity(tableName = "columns")
data class ColumnEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var channelId: Int? = null,
    var channelName: String? = null,
    var channelIcon: String? = null,
    var type: Int? = null,
    var url: String? = null,
    var parentId: Int? = null,
    var catId: Int? = null,
    var category: String? = null,
    var top: Int? = null,
    var newAdded: Boolean = false,
    var columnGroup: Int? = null,
    var position: Int? = null,
    var modelId: String? = null,
    @Ignore
    var isSelected: Boolean = false,
    @Ignore
    var initial: String? = null,
    @Ignore
    var displayInfo: String? = null,
) : Parcelable, ContactItemInterface {

    /**
     * The id argument goes into channelId, not the primary key; the key stays null so Room assigns
     * it on insert.
     */
    @Ignore
    constructor(id: Int?, type: Int?, name: String?) : this(channelId = id, type = type, channelName = name)

    /** 城市列表的索引字母 */
    override fun getItemForIndex() = initial

    /**
     * 同 isSelected（城市列表里以 selected 写入）
     */
    var selected: Boolean
        /**
         * The renamed JVM accessors avoid a clash, because isSelected already compiles to a
         * setSelected setter that this property's setter would otherwise also use.
         */
        @JvmName("getSelectedAlias") get() = isSelected
        @JvmName("setSelectedAlias") set(value) {
            isSelected = value
        }
}
