/*
 * Builds the card settings fragment from a NavigateToSettings side effect, passing its
 * cardLastFour and creditAccountSummary; any other subtype throws ClassCastException once invoke
 * runs.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.settings.CreditCardSettingsFragment

private class CreditHomeFragmentHandleSideEffect1(
    private val sideEffect: CreditHomeSideEffect,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditCardSettingsFragment.newInstance(
            (sideEffect as CreditHomeSideEffect.NavigateToSettings).cardLastFour,
            sideEffect.creditAccountSummary
        )
    }
}
