/*
 * Returns the captured fragment itself, for use as an owner producer.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
