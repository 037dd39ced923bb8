/*
 * Stateless factory that builds a new VolunteerMenuAdapter on every call, so no instance is shared
 * between calls.
 */
package com.pellavia.www.company.jll.volunteer.ui

object VolunteerMainActivityMAdapterClosure2 : () -> VolunteerMenuAdapter {
    override fun invoke(): VolunteerMenuAdapter {
        return VolunteerMenuAdapter()
    }
}
