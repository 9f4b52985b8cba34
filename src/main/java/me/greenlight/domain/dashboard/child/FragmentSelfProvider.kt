/*
 * Wraps an existing fragment where a fragment producer is expected; every call returns that same
 * instance.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
