package unnamed

/**
 * 收藏状态变化（LiveEventBus "COLLECTION"）
 */
data class CollectionEvent(val targetId: String, val isCollection: Boolean)
