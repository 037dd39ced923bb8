package unnamed

import com.pellavia.comm.Constants

/**
 * 请求状态：Constants.BEFORE / COMPLETE / ERROR / HAS_MORE / STATE_LAYOUT
 */
data class StateEntity(
    var stateCode: Int = Constants.BEFORE,
    var errorMsg: String? = null,
    var errorCode: Int = 0,
    var page: List<*>? = null,
)
