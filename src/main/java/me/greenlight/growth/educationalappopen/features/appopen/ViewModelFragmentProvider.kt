/*
 * Returns the fragment given at construction each time it is invoked.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
