/*
 * Opens the news list screen, passing the title, list type, channel id and model id as route
 * extras.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

class AndroidInterfaceOpenNewsListClosure(
    private val title: String,
    private val type: Int,
    private val channelId: String,
    private val modelId: String,
) : () -> Unit {
    /**
     * channelId must be a decimal integer string, because toInt throws NumberFormatException
     * before navigation starts otherwise.
     */
    override fun invoke() {
        TheRouter.build("/news/listAct")
            .withString("TITLE", title)
            .withInt("TYPE", type)
            .withInt("ID", channelId.toInt())
            .withString("modelid", modelId)
            .navigation()
    }
}
