/*
 * Builds a funding request fragment in edit mode for the stored funding id.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment

internal class FundingRequestEditScreen(
    private val fundingId: Int,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The explicit edit mode sets this screen apart from FundingRequestNewScreen, which passes
        // only the id.
        return MoveMoneyFundingRequestFragment.newInstance(
            MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
            fundingRequestId = fundingId,
        )
    }
}
