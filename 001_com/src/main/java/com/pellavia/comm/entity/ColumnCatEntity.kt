package com.pellavia.comm.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 栏目分类（订阅页左侧菜单的一组），存于 db_app.db；chanelItems 为该分类下的栏目
 */
@Entity(tableName = "column_cats")
data class ColumnCatEntity(
    @PrimaryKey(autoGenerate = true)
    var catId: Int? = null,
    var catName: String? = null,
    @Ignore
    var chanelItems: List<ColumnEntity> = emptyList(),
    @Ignore
    var isNew: Boolean = false,
    @Ignore
    var title: String? = null,
    @Ignore
    var editable: Boolean = false,
) {
    /**
     * Read-only second name for chanelItems, so it always follows that list.
     */
    val data: List<ColumnEntity> get() = chanelItems
}
