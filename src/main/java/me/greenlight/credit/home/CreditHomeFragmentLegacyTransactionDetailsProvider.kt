/*
 * Returns the one fragment given at construction on every call, rather than building a new
 * instance.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment

private class CreditHomeFragmentLegacyTransactionDetailsProvider(
    private val legacyTransactionDetailsFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return legacyTransactionDetailsFragment
    }
}
