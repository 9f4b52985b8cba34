/*
 * Builds the portfolio success state from a portfolio response. It adds balances computed by the
 * use case and a rewards message derived from them.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.utils.models.InvestBalanceModel
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class FetchPortfolioDetailsSuccessMapper(
    private val useCase: InvestDashboardUseCaseImpl,
    private val investRewardsData: InvestRewardsData?
) : (InvestPortfolioResponse) -> InvestDashboardState {
    override fun invoke(it: InvestPortfolioResponse): InvestDashboardState {
        val balances: InvestBalanceModel = useCase.investBalances(it)
        // The balances must exist first, since the message is built from them. investRewardsData
        // may be null.
        val rewardsMessage = useCase.getInvestRewardsMessage(
            investRewardsData,
            balances
        )

        return InvestDashboardState.InvestPortfolioDetails.Success(
            it,
            balances,
            rewardsMessage
        )
    }
}
