package unnamed

import com.blankj.utilcode.util.ThreadUtils

/**
 * 在主线程执行（已在主线程则立即执行）
 */
fun runOnUiThread(block: () -> Unit) = ThreadUtils.runOnUiThread { block() }
