/*
 * Navigates to the leader details route, passing the stored id as the ID extra.
 */
package com.pellavia.comm.utils

import com.therouter.TheRouter

class AndroidInterfaceOpenLeaderDetailsClosure(
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        TheRouter.build("/news/leaderDetails")
            .withInt("ID", id)
            .navigation()
    }

}
