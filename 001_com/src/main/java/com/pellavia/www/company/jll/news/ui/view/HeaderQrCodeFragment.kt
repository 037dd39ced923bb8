/*
 * Shows a QR code encoded from info's img string, 156dp in black on white, with the incolde text
 * in erweimaTv; a throttled tap on the image opens a preview of it.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.base.BaseFragment
import android.graphics.Color
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.pellavia.www.company.jll.news.databinding.FragHeaderQrCodeBinding
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import unnamed.CommonUtils

class HeaderQrCodeFragment : BaseFragment<FragHeaderQrCodeBinding>() {

    /**
     * Read in initView and on each image tap; when null, an empty string is encoded and the label
     * is blank.
     */
    @JvmField
    var info: HeaderEntity? = null

    public override fun initView() {
        binding.run {
            erweimaImg.setOnClickListener(QrImageClickListener(erweimaImg, 800, this@HeaderQrCodeFragment))
            erweimaImg.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(info?.img ?: "", CommonUtils.dp2px(156f), Color.BLACK, Color.WHITE, null))
            erweimaTv.text = info?.incolde ?: ""
        }
    }

    public override fun initData() {
    }

}
