package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.autopay.settings.CreditAutoPaySettingsFragment

private class CreditHomeFragmentHandleSideEffect2(
    private val sideEffect: CreditHomeSideEffect,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Each cast assumes NavigateToAutoPayments. The constructor accepts any subtype, but
        // another one throws ClassCastException once invoke runs.
        return CreditAutoPaySettingsFragment.newInstance(
            (sideEffect as CreditHomeSideEffect.NavigateToAutoPayments).cardLastFour,
            (sideEffect as CreditHomeSideEffect.NavigateToAutoPayments).autoPay,
            (sideEffect as CreditHomeSideEffect.NavigateToAutoPayments).fundingSource,
            (sideEffect as CreditHomeSideEffect.NavigateToAutoPayments).actionDisclaimerPartOne,
            (sideEffect as CreditHomeSideEffect.NavigateToAutoPayments).actionDisclaimerPartTwo
        )
    }
}
