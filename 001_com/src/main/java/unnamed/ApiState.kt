/*
 * Dispatches a StateEntity's stateCode to one of five optional callbacks, and lets paged adapters
 * replace or append data. A code the when doesn't match does nothing, and so does a null callback.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellavia.comm.Constants

/**
 * 按请求状态回调：开始、结束、失败（msg, code）、有数据（本页列表）、第一页为空
 */
fun apiState(
    state: StateEntity,
    onBefore: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((String, Int) -> Unit)? = null,
    onSuccess: ((List<*>) -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
) {
    when (state.stateCode) {
        Constants.BEFORE -> onBefore?.invoke()
        Constants.COMPLETE -> onComplete?.invoke()
        // A null errorMsg is passed as an empty string, so onError never receives null.
        Constants.ERROR -> onError?.invoke(state.errorMsg ?: "", state.errorCode)
        // HAS_MORE reports the page list, or an empty list when page is null.
        Constants.HAS_MORE -> onSuccess?.invoke(state.page ?: emptyList<Any>())
        Constants.STATE_LAYOUT -> onEmpty?.invoke()
    }
}

@JvmName("stateApiState")
fun StateEntity.apiState(
    onBefore: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((String, Int) -> Unit)? = null,
    onSuccess: ((List<*>) -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
) = apiState(this, onBefore, onComplete, onError, onSuccess, onEmpty)

/**
 * 分页数据：第一页替换列表（有数据时回调 onFirstPage），之后追加
 */
fun <T> BaseQuickAdapter<T, *>.setPageData(page: Int, list: List<T>?, onFirstPage: () -> Unit) {
    // Page 1 calls setList even for a null or empty list, and onFirstPage runs only when that page
    // has rows. Later pages append only non-empty lists, so an empty later page leaves the list as
    // it was.
    if (page == 1) {
        setList(list)
        if (!list.isNullOrEmpty()) onFirstPage()
    } else if (!list.isNullOrEmpty()) {
        addData(list)
    }
}
