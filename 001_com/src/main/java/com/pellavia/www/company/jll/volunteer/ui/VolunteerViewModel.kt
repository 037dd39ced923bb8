/*
 * Wraps volunteer-service requests as StateLiveData streams and adds MD5 and duration-formatting
 * helpers. Each fetch method passes an mApi call to launchUI or launchUIPage from the base class,
 * which posts the unwrapped data to the paired LiveData, so screens observe the field and then
 * call the method. The `!!` on data throws a NullPointerException inside the block when the
 * payload is null. getCm runs getMessageDigest twice, and that method hex-encodes the digest
 * through bytesToHexString.
 */
package com.pellavia.www.company.jll.volunteer.ui

import com.baidu.location.BDLocation
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.VolunteerUserEntity
import com.pellavia.www.company.jll.volunteer.base.BaseVolunteerViewModel
import com.pellavia.www.company.jll.volunteer.entity.VolunteerProjectEntity
import com.pellavia.www.company.jll.volunteer.entity.VolunteerPunchEntity
import com.pellavia.www.company.jll.volunteer.entity.VolunteerUserItemEntity
import java.security.MessageDigest
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *    desc   : 志愿者接口
 */
class VolunteerViewModel : BaseVolunteerViewModel() {

    /**
     * 获取志愿项目列表
     */
    val getVolunteerProjectLiveData = StateLiveData<List<VolunteerProjectEntity>>()
    fun getVolunteerProject(page: Int = 1, pageSize: Int = 10) {
        // Unlike the other fetches, this hands page to launchUIPage as well as to the request, and
        // defaults to page 1 with 10 items.
        launchUIPage(
            page = page,
            block = { mApi.getVolunteerProject(page, pageSize).data!! },
            liveData = getVolunteerProjectLiveData
        )
    }

    /**
     * 获取志愿项目详情
     */
    val getVolunteerProjectDetailsLiveData = StateLiveData<VolunteerProjectEntity>()
    fun getVolunteerProjectDetails(pid: Int) {
        launchUI(
            block = { mApi.getVolunteerProjectDetails(pid).data!! },
            liveData = getVolunteerProjectDetailsLiveData
        )
    }

    /**
     * 志愿者信息
     */
    val getVolunteerUserInfoLiveData = StateLiveData<VolunteerUserEntity>()
    fun getVolunteerInfo(uid: Int) {
        launchUI(
            block = { mApi.getVolunteerInfo(uid).data!! },
            liveData = getVolunteerUserInfoLiveData
        )
    }

    /**
     * 志愿者服务列表
     */
    val getVolunteerUserListLiveData = StateLiveData<List<VolunteerUserItemEntity>>()
    fun getVolunteerUserList(uid: Int) {
        launchUI(
            block = { mApi.getVolunteerUserList(uid).data!! },
            liveData = getVolunteerUserListLiveData
        )
    }

    val locationLiveData = StateLiveData<BDLocation>()

    /**
     * 志愿服务打卡信息
     */
    val punchLiveData = StateLiveData<VolunteerPunchEntity>()
    /**
     * pid and bj go to the request unchanged.
     */
    fun volunteerPunch(pid: String, bj: String) {
        launchUI(
            block = { mApi.volunteerPunch(pid/*志愿项目ID*/, bj).data!! },
            liveData = punchLiveData
        )
    }

    /**
     * 校验值：参数以 "+" 拼接后做两次 MD5
     */
    private fun getCm(pid: String, uid: String, zid: String, bj: String): String =
        getMessageDigest(getMessageDigest("$pid+$uid+$zid+$bj"))

    /**
     * MD5 与时间处理
     */
    companion object {
        /**
         * MD5加密
         */
        private fun getMessageDigest(src: String): String =
                try {
                    // An MD5 digest is 16 bytes, so a successful call returns 32 lowercase hex
                    // characters.
                    val md = MessageDigest.getInstance("MD5")
                    md.update(src.toByteArray(Charsets.UTF_8))
                    bytesToHexString(md.digest())
                } catch (e: Exception) {
                    // On failure the method returns an empty string instead of throwing.
                    e.printStackTrace()
                    ""
                }

        private fun bytesToHexString(bytes: ByteArray): String {
            val sb = StringBuilder()
            for (b in bytes) {
                // Masking with 0xff makes a signed byte non-negative, so -1 becomes 255 and
                // encodes as "ff" rather than "ffffffff".
                val hex = Integer.toHexString(b.toInt() and 0xff)
                // Pads a single digit, so 0x0a becomes "0a" and each byte takes exactly two
                // characters.
                if (hex.length == 1) {
                    sb.append('0')
                }
                sb.append(hex)
            }
            return sb.toString()
        }

        fun getDistanceTime(startTime: String, endTime: String): String {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // 天数不单独计算，小时数包含整天
            val days = 0L
            var hours = 0L
            var minutes = 0L
            var seconds = 0L
            try {
                val sDate = df.parse(startTime)
                val eDate = df.parse(endTime)
                // If endTime is earlier than startTime, diff is negative, and since Long division
                // truncates toward zero every part comes out negative.
                val diff = eDate.time - sDate.time
                // With days fixed at 0, a diff of 90061000 ms gives 25 hours, then 1501 − 1500 = 1
                // minute, then 90061 − 90000 − 60 = 1 second.
                hours = diff / (1000 * 60 * 60) - days * 24
                minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60
                seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60
                //日期相差多少小时，分钟，秒
            } catch (e: ParseException) {
                // If either string does not match the pattern, all parts stay 0 and the result is
                // "0小时0分0秒".
                e.printStackTrace()
            }
            return "${hours}小时${minutes}分${seconds}秒"
        }
    }
}
