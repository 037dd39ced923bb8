/*
 * Stateless factory that returns a new ImageOrVideoAdapter on every call.
 */
package com.pellavia.www.company.jll.mine.ui

object PublishNewsActivityMAdapterClosure2 : () -> ImageOrVideoAdapter {

    override fun invoke(): ImageOrVideoAdapter = ImageOrVideoAdapter()

}
