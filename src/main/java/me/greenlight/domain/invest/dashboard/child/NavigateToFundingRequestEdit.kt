/*
 * Opens the move-money funding request screen in child invest edit mode for one existing funding
 * request.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class NavigateToFundingRequestEdit(
    private val investFundingRequest: InvestPortfolioResponse.InvestFundingRequest
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Only the request's id is handed on; none of the other fields of the captured request
        // reach the target screen.
        return MoveMoneyFundingRequestFragment.newInstance(
            mode = MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
            fundingRequestId = investFundingRequest.id
        )
    }
}
