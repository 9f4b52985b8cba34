/*
 * Builds the move-money funding-request screen in parent invest edit mode for the funding request
 * with the stored id.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment

class FundingRequestEditFragmentFactory(
    private val fundingId: Int
) : () -> Fragment {
    /**
     * Each call creates a new fragment with the same fundingId.
     */
    override fun invoke(): Fragment {
        return MoveMoneyFundingRequestFragment.newInstance(
            MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
            fundingId
        )
    }
}
