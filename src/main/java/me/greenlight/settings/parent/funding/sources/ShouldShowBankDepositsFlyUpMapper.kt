/*
 * Decides whether to show the bank deposits fly-up by combining a feature toggle result with the
 * day count carried by the triggering action.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

internal class ShouldShowBankDepositsFlyUpMapper(
    private val action: FundingAccountsAction.ShouldShowBankDepositsFlyUp
) : (FeatureToggleResult) -> FundingAccountsState {

    override fun invoke(it: FeatureToggleResult): FundingAccountsState {
        // A disabled toggle gives Noop whatever the day count.
        return when {
            it.isEnabled -> {
                when {
                    // The day count must be positive: 2 shows the fly-up, while 0 or a negative
                    // count gives Noop even with the toggle on.
                    action.businessDaysToDeposit > 0 -> FundingAccountsState.ShowBankDepositsFlyUp
                    else -> FundingAccountsState.Noop
                }
            }
            else -> FundingAccountsState.Noop
        }
    }

}
