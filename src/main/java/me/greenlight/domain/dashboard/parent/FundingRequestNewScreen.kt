package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment

/**
 * Creates the funding request screen with the default mode.
 */
internal class FundingRequestNewScreen(
    private val fundingId: Int,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // No mode is passed, so newInstance's default mode applies with this fundingId.
        return MoveMoneyFundingRequestFragment.newInstance(
            fundingRequestId = fundingId,
        )
    }
}
