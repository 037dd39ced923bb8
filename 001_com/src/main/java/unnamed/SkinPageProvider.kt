package unnamed

import org.alee.component.skin.service.IOptionFactory

/**
 * 换肤页面的配置
 */
class SkinPageProvider : IOptionFactory
