/*
 * Lets a screen be told to refresh itself through onRefresh().
 */
package unnamed

/**
 * 再次点击底部菜单时刷新
 */
interface Refreshable {
    fun onRefresh()
}
