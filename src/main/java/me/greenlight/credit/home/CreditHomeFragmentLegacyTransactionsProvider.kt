/*
 * Returns the fragment passed to its constructor on each call, sharing one instance.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment

private class CreditHomeFragmentLegacyTransactionsProvider(
    private val legacyTransactionsFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return legacyTransactionsFragment
    }
}
