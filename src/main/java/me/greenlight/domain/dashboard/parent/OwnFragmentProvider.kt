/*
 * Returns the same fragment it was built with on every call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment

class OwnFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
