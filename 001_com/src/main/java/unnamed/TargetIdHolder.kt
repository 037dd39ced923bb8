package unnamed

/**
 * 网页页面的内容 id 与地址（first：内容 id，second：url），用于积分上报
 */
interface TargetIdHolder {
    /**
     * Fixed order: first is the content id, second the page url.
     */
    fun getTargetId(): Pair<String, String>
}

/** 同 TargetIdHolder（直播页实现的名字） */
typealias WebPageDelegate = TargetIdHolder
