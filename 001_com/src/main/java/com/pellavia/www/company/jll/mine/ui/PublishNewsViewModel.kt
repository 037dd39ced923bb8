/*
 * Builds a multipart form from a news title and detail, optional contact fields and a list of
 * image or video files. It then sends the form through mApi.publishNews inside launchUI and passes
 * publishNewsLiveData as its live data target. Errors are only written to the debug log.
 */
package com.pellavia.www.company.jll.mine.ui

import android.net.Uri
import com.baidu.location.BDLocation
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils

class PublishNewsViewModel : BaseMineViewModel() {
    val locationLiveData = StateLiveData<BDLocation>()
    val publishNewsLiveData = StateLiveData<BaseResponse<*>>()

    /**
     * 发布新闻
     */
    fun publishNews(
        title: String,
        detail: String,
        uris: List<Uri>? = null,
        isImage: Boolean = true,
        name: String = "",
        phone: String = "",
        address: String = ""
    ) {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("title", title)
            .addFormDataPart("detail", detail)
        // Empty name, phone or address values are left out of the form instead of being sent as
        // empty parts.
        if (name.isNotEmpty()) {
            builder.addFormDataPart("name", name)
        }
        if (phone.isNotEmpty()) {
            builder.addFormDataPart("phone", phone)
        }
        if (address.isNotEmpty()) {
            builder.addFormDataPart("address", address)
        }
        // The type is "1" for images and "2" for video. The same flag also chooses the file part
        // name and the media type below.
        builder.addFormDataPart("type", if (isImage) "1" else "2")
        uris?.forEach { uri ->
            val file = UriUtils.uri2File(uri)
            builder.addFormDataPart(
                "${if (isImage) "imgFile" else "videoFile"}[]",
                file.name,
                file.asRequestBody(
                    "${if (isImage) "image" else "video"}/*".toMediaTypeOrNull()
                )
            )
        }

        launchUI(block = {
            val data = mApi.publishNews(builder.build())
            data
        }, error = { message: String, code: Int ->
            LogUtils.d(message, code)
        }, liveData = publishNewsLiveData)
    }
}
