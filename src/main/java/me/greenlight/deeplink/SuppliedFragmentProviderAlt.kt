/*
 * Returns its constructor Fragment unchanged each time, behaving exactly like
 * SuppliedFragmentProvider.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment

internal class SuppliedFragmentProviderAlt(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
