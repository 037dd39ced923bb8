/*
 * Account security screen: two rows open the edit-profile and bind-phone routes, and a label shows
 * the stored phone number with its middle digits masked, refreshed whenever UserWorker's live data
 * reports a change.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActAccountSecurityBinding
import com.therouter.TheRouter
import kotlin.text.Regex
import unnamed.AppPreferences

class AccountSecurityActivity : BaseActivity<ActAccountSecurityBinding>() {
  override fun initView() {
    setToolBartTitle(R.string.account_security)
    binding.editInfoLl.onClick {
      TheRouter.build("/mine/editUserInfo/needLogin").navigation()
    }
    binding.bindPhoneLl.onClick {
      TheRouter.build("/mine/bindPhone/needLogin").navigation()
    }
  }

  override fun initData() {
    UserWorker.liveData(this, this) {
      setPhone()
    }
    // Fills the label right away as well, without waiting for an update.
    setPhone()
  }

  private fun setPhone() {
    var phone = AppPreferences.userInfo.phone
    // Only an 11-character phone is shown, e.g. 13812345678 becomes 138****5678; any other value
    // leaves the label unchanged.
    if (phone != null && phone.length == 11) {
      // Mask the middle four digits of the phone number
      phone = phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
      binding.phoneTv.text = phone
    }
  }
}
