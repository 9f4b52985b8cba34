/*
 * Returns the fragment it was built with, on every call.
 */
package me.greenlight.save.ui.save

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
