/*
 * Builds the portfolio success state: the use case first derives balances from the response, and
 * those balances, with the optional rewards data, feed the rewards message, so the two calls must
 * keep that order.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class FetchPortfolioDetailsSuccess(
    private val useCase: InvestDashboardUseCaseImpl,
    private val investRewardsData: InvestRewardsData?
) : (InvestPortfolioResponse) -> InvestDashboardState {

    override fun invoke(portfolioData: InvestPortfolioResponse): InvestDashboardState {
        val investBalances = useCase.investBalances(portfolioData)
        val message = useCase.getInvestRewardsMessage(investRewardsData, investBalances)
        return InvestDashboardState.InvestPortfolioDetails.Success(portfolioData, investBalances, message)
    }
}
