/*
 * Always returns the fragment given at construction, for use as a default owner producer.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment

class ChildDashboardDefaultOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
