package unnamed

import org.alee.component.skin.parser.IThemeSkinExecutorBuilder

/**
 * 自定义控件的换肤执行器
 */
class SkinExecutorBuilder : IThemeSkinExecutorBuilder
