package me.greenlight.domain.dashboard

import me.greenlight.platform.refresh.repository.model.FundingAccounts

/**
 * Fallback to empty funding accounts when the funding accounts request fails.
 */
object CheckFundingAccountsFallback : (Throwable) -> FundingAccounts {
    /**
     * The cause is discarded, so a failure looks the same as default accounts.
     */
    override fun invoke(throwable: Throwable): FundingAccounts {
        return FundingAccounts()
    }
}
