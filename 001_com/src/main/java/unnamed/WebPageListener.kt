package unnamed

/**
 * 网页栏目：再次点击底部菜单时刷新（同 Refreshable）
 */
typealias WebPageListener = Refreshable
