/*
 * Edit-profile screen. It fills its fields from AppPreferences.userInfo, and each row changes a
 * local value: name, sexId, birth, selects, imgUri/imgType or sbm. commit sends all of them to
 * EditUserViewModel.updateUserInfo. A successful update toasts the server's message, starts a user
 * sync and closes the screen. Rows ignore repeat clicks within 800 ms. The region row may need
 * city data from UserConfigWorker: a row clicked before that data arrives is kept in oldClickView
 * and clicked again once it does.
 */
package com.pellavia.www.company.jll.mine.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.config.CityItem
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.comm.utils.MediaPicker
import com.pellavia.comm.works.UserConfigWorker
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActEditUserInfoBinding
import java.util.Date
import unnamed.AppPreferences
import unnamed.ConfigManager
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.isNullorEmpty
import unnamed.toast

/**
 * 编辑用户资料：头像、昵称、性别、生日、地区；新用户首次登录后由登录页打开（isFirstLogin）
 */
class EditUserActivity : BaseActivity<ActEditUserInfoBinding>() {

    @JvmField
    var isFirstLogin = false

    private val mModel by lazy { ViewModelProvider(this).get(EditUserViewModel::class.java) }

    /**
     * An empty name keeps the next button disabled; nextBtnEnabledChange checks it.
     */
    var name = ""

    /** 1 男，2 女 */
    private var sexId: Int? = null

    var birth: Date? = null

    /**
     * Region choices held until commit, which sends them as a mutable copy.
     */
    var selects: List<CityItem?>? = null

    /**
     * imgUri and imgType stay null unless a new head image was picked; setHead sets both together.
     */
    private var imgUri: Uri? = null

    private var imgType: String? = null

    /** 识别码页带回的识别码，保存时一起上传 */
    private var sbm = ""

    /** 等地区数据时点过的行：数据到了再替用户点一次 */
    var oldClickView: View? = null

    override fun initView() {
        setToolBartTitle(if (isFirstLogin) R.string.perfect_user_info else R.string.edit_user_info)
        binding.apply {
            val userInfo = AppPreferences.userInfo
            userInfo.img?.let { headIv.loadURI(it) }
            name = userInfo.name ?: ""
            nicknameTv.text = name
            sexId = userInfo.sex
            sexTv.text = sexName(sexId)
            birthdayTv.text = userInfo.birthday ?: ""
            regionTv.text = userInfo.city ?: ""
            codeCl.isVisible = ConfigManager.instance.config.is_mine_code == true
            inputCodeTv.text = userInfo.sbm ?: ""
            codeCl.setOnClickListener(LoginClickListener(codeCl, 800L, this@EditUserActivity))
            headFl.setOnClickListener(OpenPickerClickListener(headFl, 800L, this@EditUserActivity))
            nicknameFl.setOnClickListener(NicknameClickListener(nicknameFl, 800L, this@EditUserActivity, this))
            sexCl.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A click counts only when more than 800 ms have passed since the last one on this
                // row; a second tap 500 ms later is ignored. A Checkable view always passes.
                if (currentTimeMillis - sexCl.lastClickTime > 800L || sexCl is Checkable) {
                    sexCl.lastClickTime = currentTimeMillis
                    MaterialDialog(this@EditUserActivity).show {
                        // List index 0 or 1 becomes sexId 1 or 2, the codes sexName maps back to
                        // text.
                        listItems(items = listOf(getString(R.string.sex_man), getString(R.string.sex_woman))) { _, index, text ->
                            sexId = index + 1
                            sexTv.text = text
                        }
                        lifecycleOwner(this@EditUserActivity)
                    }
                }
            }
            birthdayCl.setOnClickListener(BirthdayClickListener(birthdayCl, 800L, this@EditUserActivity, this))
            regionCl.setOnClickListener(CityPickClickListener(regionCl, 800L, this@EditUserActivity, this))
            nextTv.setOnClickListener(CommitClickListener(nextTv, 800L, this@EditUserActivity))
        }
        // Sets the button's first state from the name loaded above.
        nextBtnEnabledChange()
    }

    override fun initData() {
        UserConfigWorker.liveData(this, this, {
            dismissLoading()
            // Clearing lastClickTime keeps a debounce check based on it from dropping the replayed
            // click.
            oldClickView?.run {
                lastClickTime = 0L
                performClick()
            }
            oldClickView = null
        }, {
            dismissLoading()
            // On failure the waiting click is dropped, not replayed.
            oldClickView = null
            toast(R.string.region_load_fail)
        })
        mModel.updateUserInfoLiveData.observeInActivity(this) { response ->
            response.data?.let { toast(it) }
            UserWorker.startSyncUser(this)
            finish()
        }
        mModel.updateUserInfoLiveData.state.observeInActivity(this) { og ->
            og.apiState(
                EditUserActivityInitDataClosure4x2x1(this), EditUserActivityInitDataClosure4x2x2(this),
                EditUserActivityInitDataClosure4x2x3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with RESULT_OK is handled. A missing SBM extra leaves sbm and its text
        // unchanged.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK) return
        sbm = data?.getStringExtra(SbmActivity.SBM) ?: return
        binding.inputCodeTv.text = sbm
    }

    private fun sexName(sex: Int?) = when (sex) {
        1 -> getString(R.string.sex_man)
        2 -> getString(R.string.sex_woman)
        else -> ""
    }

    /**
     * 换头像：拍照或从相册选一张
     */
    fun openPicker() {
        MaterialDialog(this).show {
            listItems(items = listOf(getString(R.string.camera), getString(R.string.photos))) { _, index, _ ->
                if (index == 0) {
                    MediaPicker.camera(this@EditUserActivity) { photo -> setHead(photo) }
                } else {
                    // With maxCount 1 the callback list holds one photo, read as photos[0].
                    MediaPicker.picker(this@EditUserActivity, isShowCamera = false, maxCount = 1) { photos ->
                        setHead(photos[0])
                    }
                }
            }
            lifecycleOwner(this@EditUserActivity)
        }
    }

    private fun setHead(photo: Photo) {
        imgUri = photo.uri
        imgType = photo.type
        // The picked image shows at once but is uploaded only by commit.
        binding.headIv.setImageURI(photo.uri, null)
    }

    /**
     * 昵称不能为空
     */
    fun nextBtnEnabledChange() {
        binding.nextTv.isEnabled = !isNullorEmpty(name)
    }

    /**
     * 上传改过的资料（头像为文件）
     */
    fun commit() {
        // selects is copied into a mutable list, and null stays null; every field goes up, changed
        // or not.
        mModel.updateUserInfo(
            sbm = sbm, name = name, imgUri = imgUri, imgType = imgType, sexId = sexId, birth = birth,
            selectCity = selects?.toMutableList()
        )
    }
}
