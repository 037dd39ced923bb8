/*
 * A marker interface with no members; the seven aliases below all name this same type, so any of
 * them marks the same rows.
 */
package unnamed

/**
 * 新闻列表里自己处理子项点击的行（宫格、横滑、子栏目等）：
 * BaseNewsItemProvider 不再为整行打开新闻
 */
interface NonClickableItem

typealias ChildIdProvider = NonClickableItem

typealias ChildItemProvider = NonClickableItem

typealias ItemTypeProvider = NonClickableItem

typealias NewsChildProvider = NonClickableItem

typealias NewsItemMarker = NonClickableItem

typealias NewsProviderMarker = NonClickableItem

typealias ProviderMarker = NonClickableItem
