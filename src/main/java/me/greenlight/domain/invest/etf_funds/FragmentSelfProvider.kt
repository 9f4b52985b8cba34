/*
 * Function object that returns the same fragment it was built with on every call.
 */
package me.greenlight.domain.invest.etf_funds

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
