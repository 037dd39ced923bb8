/*
 * News tip submission form. The title and content are required, while name, phone and location are
 * optional. A location button fills the address through LocationProxy, and either images or one
 * video can be attached. The showSelects setter switches between the attached list with its clear
 * button and the two add buttons. The submit button passes everything to PublishNewsViewModel, and
 * a successful result toasts the message and closes the screen.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.utils.LocationProxy
import com.pellavia.comm.utils.MediaPicker
import com.pellavia.comm.utils.PickerType
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActPublishNewsBinding
import unnamed.AppPreferences
import unnamed.apiState
import unnamed.toast

/**
 * 新闻报料：标题、内容、联系人/电话/地址，图片（最多 9 张）或一个视频，以 multipart 提交
 */
class PublishNewsActivity : BaseActivity<ActPublishNewsBinding>() {

    internal val mAdapter by lazy(PublishNewsActivityMAdapterClosure2)
    private val mModel by lazy { ViewModelProvider(this).get(PublishNewsViewModel::class.java) }
    /**
     * The proxy gets the model's locationLiveData, which initData watches to fill the address
     * field.
     */
    private val mLocationProxy by lazy { LocationProxy(this, mModel.locationLiveData) }

    /** 已选图片或视频时显示列表，隐藏添加按钮 */
    var showSelects = false
        set(value) {
            // For example, true shows the list and clear button and hides both add buttons, and
            // false reverses all four.
            field = value
            binding.recyclerView.visibility = if (value) View.VISIBLE else View.GONE
            binding.clearIv.visibility = if (value) View.VISIBLE else View.GONE
            binding.addImageLl.visibility = if (value) View.GONE else View.VISIBLE
            binding.addVideoLl.visibility = if (value) View.GONE else View.VISIBLE
        }

    override fun initView() {
        setToolBartTitle(R.string.publish_title)
        // The toolbar menu text is the submit button.
        setToolBartMenuText(R.string.publish_commit) { commit() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = mAdapter
        // The phone field is prefilled from the saved user info when there is a number.
        AppPreferences.userInfo.phone?.let { binding.phoneEdt.setText(it) }
        binding.addImageLl.onClick { openPicker(true) }
        binding.addVideoLl.onClick { openPicker(false) }
        binding.clearIv.onClick {
            mAdapter.setList(null)
            showSelects = false
        }
        binding.locationIv.onClick { mLocationProxy.start() }
        // Assigned so the setter runs; the field's default alone would leave the views as the
        // layout defines them.
        showSelects = false
    }

    override fun initData() {
        mModel.locationLiveData.observeInActivity(this) {
            // Overwrites whatever the user typed in the location field.
            binding.locationEdt.setText(it.addrStr)
        }
        mModel.publishNewsLiveData.observeInActivity(this) { response ->
            response.msg?.let { toast(it) }
            // Closes on any successful value, whether or not there is a message.
            finish()
        }
        mModel.publishNewsLiveData.state.observeInActivity(this) { og ->
            og.apiState(
                PublishNewsActivityInitDataClosure1x3x1(this), PublishNewsActivityInitDataClosure1x3x2(this),
                PublishNewsActivityInitDataClosure1x3x3
            )
        }
    }

    /** 图片：拍照或相册（最多 9 张）；视频：相册选一个 */
    private fun openPicker(isImage: Boolean) {
        // Set before picking so commit can tell the model whether the list holds images or a
        // video.
        mAdapter.isImage = isImage
        if (!isImage) {
            // A video comes only from the album, one at most.
            MediaPicker.picker(this, PickerType.VIDEO, maxCount = 1, onResult = PublishNewsActivityOpenPickerClosure1x2(this))
            return
        }
        MaterialDialog(this).show {
            // Index 0 opens the camera; any other choice opens the album picker.
            listItems(items = listOf(getString(R.string.publish_camera), getString(R.string.publish_album))) { _, index, _ ->
                if (index == 0) MediaPicker.camera(this@PublishNewsActivity, onResult = PublishNewsActivityOpenPickerClosure1x1(this@PublishNewsActivity))
                else MediaPicker.picker(this@PublishNewsActivity, onResult = PublishNewsActivityOpenPickerClosure1x2(this@PublishNewsActivity))
            }
        }
    }

    private fun commit() {
        val title = binding.titleEdt.text.toString().trim()
        val detail = binding.contentEdt.text.toString().trim()
        // Only title and content are required; the contact fields may be empty.
        if (title.isEmpty() || detail.isEmpty()) {
            toast(R.string.publish_empty)
            return
        }
        mModel.publishNews(
            title, detail, mAdapter.data.takeIf { showSelects }, mAdapter.isImage,
            binding.nameEdt.text.toString().trim(), binding.phoneEdt.text.toString().trim(),
            binding.locationEdt.text.toString().trim()
        )
    }
}
