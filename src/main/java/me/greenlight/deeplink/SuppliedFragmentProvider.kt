/*
 * Hands back the same Fragment it was constructed with on every invoke.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment

internal class SuppliedFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
