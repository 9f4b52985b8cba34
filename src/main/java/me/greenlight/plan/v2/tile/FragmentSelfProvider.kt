/*
 * A function object that returns the fragment it was built with on every call.
 */
package me.greenlight.plan.v2.tile

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = thisViewModels
}
