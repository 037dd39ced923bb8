package unnamed

/**
 * 当前打开的新闻
 */
object NewsConfig {
    // 新闻 id
    var news: String = ""
}
