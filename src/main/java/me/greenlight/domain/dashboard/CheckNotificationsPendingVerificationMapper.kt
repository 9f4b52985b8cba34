/*
 * Searches the pending verify deposits for the account whose id equals the instant funding id
 * given at construction. If one is found, it emits a single state that opens debit account
 * verification for that account. If none is found, it returns null instead of a stream.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.funding.PendingFundingAccountResponse
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

import org.reactivestreams.Publisher

internal class CheckNotificationsPendingVerificationMapper(
    private val instantFundingAccountId: Int
) : (PendingFundingAccountResponse) -> Publisher<out DashboardState>? {
    override fun invoke(pendingAc: PendingFundingAccountResponse): Publisher<out DashboardState>? {
        // Only the first matching deposit is used; later entries with the same id are ignored.
        val info = pendingAc.verifyDeposits.firstOrNull { it.id == instantFundingAccountId }
        return if (info != null) {
            val fundingAccount = FundingAccountItem.Builder.ofType(info)
            Flowable.just(DashboardState.OpenVerifyDebitAccount(fundingAccount))
        } else null
    }
}
