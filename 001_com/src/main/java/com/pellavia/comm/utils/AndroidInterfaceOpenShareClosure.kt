/*
 * Shares a page through the AndroidInterface's share proxy. On invoke it maps the stored index to
 * a Platform type and packs the title, content, image URL and link into a ShareEntity. It then
 * hands both to the proxy.
 */
package com.pellavia.comm.utils

class AndroidInterfaceOpenShareClosure(
    private val index: Int,
    private val content: String,
    private val title: String,
    private val titleImageUrl: String,
    private val url: String,
    private val androidInterface: AndroidInterface
) : () -> Unit {
    override fun invoke() {
        val type = Platform.typeOf(index)
        val entity = ShareEntity(
            title = title,
            content = content,
            titleImageUrl = titleImageUrl,
            url = url
        )
        androidInterface.mShareProxy.share(entity, type)
    }
}
