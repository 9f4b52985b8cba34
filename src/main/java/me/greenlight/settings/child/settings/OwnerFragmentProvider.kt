/*
 * Returns the captured fragment itself as the owner on every call.
 */
package me.greenlight.settings.child.settings

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
