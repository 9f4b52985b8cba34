/*
 * Wraps a failed expiration update in UpdateExpiration.Error with the throwable.
 */
package me.greenlight.settings.parent.funding.sources

internal object UpdateExpirationErrorMapper : (Throwable) -> FundingAccountsState.UpdateExpiration.Error {

    override fun invoke(t: Throwable) = FundingAccountsState.UpdateExpiration.Error(t)
}
