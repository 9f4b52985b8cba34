package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.autopay.settings.CreditAutoPaySettingsFragment

private class CreditHomeFragmentHandleSideEffect2(
    private val sideEffect: CreditHomeSideEffect,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast assumes NavigateToAutoPayments. The constructor accepts any subtype, but
        // another one throws ClassCastException once invoke runs.
        return CreditAutoPaySettingsFragment.newInstance(
            (sideEffect as CreditHomeSideEffect.NavigateToAutoPayments).cardLastFour,
            sideEffect.autoPay,
            sideEffect.fundingSource,
            sideEffect.actionDisclaimerPartOne,
            sideEffect.actionDisclaimerPartTwo
        )
    }
}
