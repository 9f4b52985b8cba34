/*
 * Shows the auto-funding card only when the response carries a nonzero instant account id.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingResponse

internal object CheckAutoFundingAccountIsDebit : (AutoFundingResponse) -> InvestDashboardState {
    override fun invoke(autoFundingResponse: AutoFundingResponse): InvestDashboardState {
        // A null id or an id of 0 gives Noop; any other value, such as 42, shows the card.
        return if (autoFundingResponse.instantAccountId.isNotNull() && autoFundingResponse.instantAccountId != 0) {
            InvestDashboardState.ShowAutoFundingCard
        } else {
            InvestDashboardState.Noop
        }
    }
}
