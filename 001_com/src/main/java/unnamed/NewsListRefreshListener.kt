package unnamed

/** 再次点击底部菜单时刷新（同 Refreshable） */
typealias NewsListRefreshListener = Refreshable

/** 换肤后刷新（同 SkinObservable） */
typealias ThemeSwitchListener = SkinObservable
