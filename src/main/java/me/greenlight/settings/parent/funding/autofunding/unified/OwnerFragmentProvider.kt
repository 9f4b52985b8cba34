/*
 * Supplies the fragment given at construction as a producer that returns the same instance on
 * every call.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
