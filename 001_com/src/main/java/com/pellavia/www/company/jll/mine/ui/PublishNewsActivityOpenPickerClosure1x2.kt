/*
 * Multi-photo picker callback: it sets the activity's showSelects flag, then passes the URIs of
 * all picked photos, in the order received, to the adapter's setList.
 */
package com.pellavia.www.company.jll.mine.ui

import com.huantansheng.easyphotos.models.album.entity.Photo

class PublishNewsActivityOpenPickerClosure1x2 constructor(
    private val activity: PublishNewsActivity
) : (ArrayList<Photo>) -> Unit {

    override fun invoke(photos: ArrayList<Photo>) {
        activity.showSelects = true

        activity.mAdapter.setList(photos.map { it.uri })
    }
}
