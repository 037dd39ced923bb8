/*
 * Builds a multipart form holding only the profile fields the caller supplies and sends it through
 * mApi.updateUserInfo inside launchUI. launchUI is handed updateUserInfoLiveData for the result,
 * and failures reach only the error lambda, which logs the message and code.
 */
package com.pellavia.www.company.jll.mine.ui

import android.net.Uri
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.config.CityItem
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.CommonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils

class EditUserViewModel : BaseMineViewModel() {

    /**
     * 更新用户信息
     */
    val updateUserInfoLiveData = StateLiveData<BaseResponse<String>>()

    /**
     * Every parameter is optional; empty strings and nulls are left out of the form, so a call
     * sends just the fields it is given.
     */
    fun updateUserInfo(sbm: String = "", name: String = "", imgUri: Uri? = null,
                       imgType: String? = "", sexId: Int? = null, birth: Date? = null,
                       selectCity: MutableList<CityItem?>? = null,
                       xueliId: Int? = null, hangyeId: Int? = null) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        if (!CommonUtils.isNullorEmpty(sbm)) {
            builder.addFormDataPart("identiCode", sbm) // 识别码
        }
        if (!CommonUtils.isNullorEmpty(name)) {
            builder.addFormDataPart("name", name)
        }
        sexId?.run {
            builder.addFormDataPart("sex", this.toString())
        }
        xueliId?.run {
            builder.addFormDataPart("xueli", xueliId.toString())
        }
        hangyeId?.run {
            builder.addFormDataPart("hangye", hangyeId.toString())
        }
        birth?.run {
            val birthDate = TimeUtils.date2String(this, "yyyy-MM-dd")
            // The key is spelled brith as it stands; the date goes as yyyy-MM-dd.
            builder.addFormDataPart("brith", birthDate)
        }
        imgUri?.run {
            val file: File = UriUtils.uri2File(imgUri)
            val fileName = file.name //生成的文件名
            // A null or unparseable imgType gives a part with no media type.
            val body: RequestBody = file.asRequestBody(imgType?.toMediaTypeOrNull())
            builder.addFormDataPart("img", fileName, body)
            builder.addFormDataPart("isfile", "1")
        } ?: builder.addFormDataPart("isfile", "0")
        // Keys follow the list index: city, city1, city2 and so on; a null item sends the text
        // null.
        selectCity?.forEachIndexed { index, cityItem ->
            builder.addFormDataPart("city" + if (index == 0) "" else index.toString(), cityItem?.adcode.toString())
        }
        launchUI(block = {
            mApi.updateUserInfo(builder.build())
        }, error = { msg, code ->
            LogUtils.d(msg, code)
        }, liveData = updateUserInfoLiveData)
    }
}
