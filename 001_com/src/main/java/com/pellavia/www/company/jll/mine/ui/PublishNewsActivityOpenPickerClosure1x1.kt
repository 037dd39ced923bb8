/*
 * Single-photo picker callback: it sets the activity's showSelects flag, then passes a one-element
 * list holding that photo's URI to the adapter's setList.
 */
package com.pellavia.www.company.jll.mine.ui

import com.huantansheng.easyphotos.models.album.entity.Photo

class PublishNewsActivityOpenPickerClosure1x1 constructor(
    private val activity: PublishNewsActivity
) : (Photo) -> Unit {

    override fun invoke(photo: Photo) {
        activity.showSelects = true

        activity.mAdapter.setList(listOf(photo).map { it.uri })
    }
}
