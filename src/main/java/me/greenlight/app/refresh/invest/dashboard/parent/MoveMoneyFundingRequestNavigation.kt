/*
 * Builds the move-money funding request screen for an existing invest funding request. On each
 * invoke it opens MoveMoneyFundingRequestFragment in the parent invest edit mode. It passes only
 * the request's id, read at that moment from the captured request.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment

internal class MoveMoneyFundingRequestNavigation(
    private val investFundingRequest: InvestPortfolioResponse.InvestFundingRequest
) : () -> MoveMoneyFundingRequestFragment {
    override fun invoke(): MoveMoneyFundingRequestFragment {
        return MoveMoneyFundingRequestFragment.newInstance(
            MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
            investFundingRequest.id)
    }
}
