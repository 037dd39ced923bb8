/*
 * Opens the same news list route as the general list action, but with TYPE fixed at 100, the topic
 * id as ID and the class id as modelid.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

class AndroidInterfaceOpenSpecialNewsListClosure(
    private val title: String,
    private val topicId: String,
    private val classId: String,
) : () -> Unit {
    /**
     * topicId must parse as an Int, or toInt throws before any navigation.
     */
    override fun invoke() {
        TheRouter.build("/news/listAct")
            .withString("TITLE", title)
            .withInt("TYPE", 100)
            .withInt("ID", topicId.toInt())
            .withString("modelid", classId)
            .navigation()
    }
}
