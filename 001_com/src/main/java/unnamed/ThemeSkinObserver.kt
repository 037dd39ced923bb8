package unnamed

/**
 * 换肤观察者（同 SkinObservable）
 */
typealias ThemeSkinObserver = SkinObservable
