/*
 * Builds a MoveMoneyFundingRequestFragment for the held funding id. Unlike the request-review
 * screen, it passes the id as an Int through the named fundingRequestId argument.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment

internal class ParentDashboardFragmentNavigate2bScreen(
    private val fundingId: Int,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return MoveMoneyFundingRequestFragment.newInstance(
            fundingRequestId = fundingId,
        )
    }
}
