/*
 * Chooses the screen for a tap on the give module, based on the pending funding request id in the
 * state.
 */
package me.greenlight.app.refresh.dashboard

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.give.ParentGiveFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment

internal class FundingRequestFragmentProvider(
    private val state: DashboardState
) : () -> Fragment{
    override fun invoke(): Fragment {
        // The state must be ClickGiveModule or this cast throws; -1 means no pending request and
        // opens ParentGiveFragment, while an id such as 42 opens MoveMoneyFundingRequestFragment
        // for 42.
        val pendingFundingRequestId = (state as DashboardState.ClickGiveModule).pendingFundingRequestId
        return if (pendingFundingRequestId == -1)
            ParentGiveFragment.newInstance()
        else MoveMoneyFundingRequestFragment.newInstance(fundingRequestId = pendingFundingRequestId)
    }
}
