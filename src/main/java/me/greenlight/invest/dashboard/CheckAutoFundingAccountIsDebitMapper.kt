/*
 * Maps an auto-funding response to a dashboard state. A non-null, non-zero instantAccountId shows
 * the auto-funding card, and anything else gives Noop.
 */
package me.greenlight.invest.dashboard

import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingResponse

internal object CheckAutoFundingAccountIsDebitMapper : (AutoFundingResponse) -> InvestDashboardState  {
    override fun invoke(autoFundingResponse: AutoFundingResponse) = if (autoFundingResponse.instantAccountId.isNotNull() && autoFundingResponse.instantAccountId != 0) {
        InvestDashboardState.ShowAutoFundingCard
    } else {
        InvestDashboardState.Noop
    }
}
