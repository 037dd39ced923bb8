/*
 * Supplies the activity's PartyNumberViewModel through a ViewModelProvider scoped to that
 * activity.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel

/**
 * Obtains the activity-scoped [PartyNumberViewModel].
 */
class SearchHeaderActivityMModelClosure2(private val activity: SearchHeaderActivity) : () -> PartyNumberViewModel {
    override fun invoke(): PartyNumberViewModel {
        // Repeated calls for the same activity return the one stored instance, which survives
        // configuration changes.
        return ViewModelProvider(activity)[PartyNumberViewModel::class.java]
    }
}
