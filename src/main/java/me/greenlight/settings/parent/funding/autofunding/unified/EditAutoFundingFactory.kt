/*
 * Builds the auto funding edit screen from a navigation side effect. It picks the monthly or
 * threshold settings held by the unified fragment and passes along that fragment's debit flag.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import androidx.fragment.app.Fragment

import me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingFragment

internal class EditAutoFundingFactory(
    private val sideEffect: AutoFundingSideEffect,
    private val fragment: UnifiedAutoFundingFragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The unchecked cast throws a ClassCastException for any other side effect type. Settings
        // are read from the fragment at invoke time, and a false isMonthly selects the threshold
        // settings.
        val settings = when ((sideEffect as AutoFundingSideEffect.NavigateToEditAutoFunding).isMonthly) {
            true -> fragment.monthlySettings
            else -> fragment.thresholdSettings
        }

        return EditAutoFundingFragment.newInstance(
            settings,
            fragment.autoFundingSettings.isDebit
        )
    }
}
