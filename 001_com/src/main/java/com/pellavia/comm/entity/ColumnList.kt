package com.pellavia.comm.entity

/**
 * 新闻页的栏目：columns 为“我的频道”，column 为要切到的栏目，isUpdate 表示栏目有变化
 */
data class ColumnList(
    val columns: List<ColumnEntity>,
    val column: ColumnEntity? = null,
    val isUpdate: Boolean = true,
)

/**
 * 上传的用户频道顺序
 */
data class UploadColumn(val catId: Int?, val channelId: Int?, val type: Int?)
