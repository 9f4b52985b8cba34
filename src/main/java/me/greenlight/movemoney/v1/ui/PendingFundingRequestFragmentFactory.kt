/*
 * Builds the funding request fragment for the pending funding request error state when invoked.
 */
package me.greenlight.movemoney.v1.ui

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment

class PendingFundingRequestFragmentFactory(private val state: MoveMoneyState) : Function0<Fragment> {
    /**
     * Throws ClassCastException if the state is not PendingFundingRequestError.
     */
    override fun invoke(): Fragment = MoveMoneyFundingRequestFragment.newInstance(fundingRequestId = (state as MoveMoneyState.MoneySent.PendingFundingRequestError).pendingFundingRequestId)
}
