/*
 * Builds the invest module's credit card rewards state by delegating to the credit module's
 * factory and translating each case of its sealed result into the matching case of the invest
 * module's own state type. The response is only passed through; all interpretation happens in the
 * wrapped factory.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject

import me.greenlight.credit.invest.CreditCardRewardsState as CreditCardRewardsStateV1
import me.greenlight.credit.invest.CreditCardRewardsStateFactory
import me.greenlight.invest.dependencies.CreditCardRewardsState
import me.greenlight.invest.dependencies.CreditCardRewardsStateFactoryInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse

@ExcludeFromGeneratedCoverageReport
class CreditCardRewardsStateFactoryInterfaceImpl @Inject constructor(
    private val creditCardRewardsStateFactory: CreditCardRewardsStateFactory
) : CreditCardRewardsStateFactoryInterface {
    override fun createCardRewardsState(creditRewardsStatusResponse: CreditRewardsStatusResponse): CreditCardRewardsState {
        // Cases with data copy their fields (the amount, or the ticker and next investment date)
        // into the invest case. The when has no else, so a new case in the credit state type
        // breaks compilation here.
        return when (val state = creditCardRewardsStateFactory.createCardRewardsState(creditRewardsStatusResponse)) {
            is CreditCardRewardsStateV1.AutoInvestOff -> CreditCardRewardsState.AutoInvestOff(
                state.amount
            )
            is CreditCardRewardsStateV1.AutoInvestOn -> CreditCardRewardsState.AutoInvestOn(
                state.ticker,
                state.nextInvestmentDate
            )
            // Object cases are matched by equality rather than with is, because each one is a
            // single instance mapped to the invest singleton of the same name.
            CreditCardRewardsStateV1.NoAvailableRewards -> CreditCardRewardsState.NoAvailableRewards
            CreditCardRewardsStateV1.NoCreditCardOrNotCreditRewards -> CreditCardRewardsState.NoCreditCardOrNotCreditRewards
        }
    }
}
