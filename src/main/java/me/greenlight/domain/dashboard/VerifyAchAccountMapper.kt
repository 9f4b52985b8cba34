/*
 * Finds the deposit-verification account whose id matches the one given at construction and turns
 * it into a single state that opens ACH verification.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.funding.PendingFundingAccountResponse
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

import org.reactivestreams.Publisher

/** Success case for verify ACH account. If the account to verify is found, map it. */
internal class VerifyAchAccountMapper(
  private val accountId: Int?
) : (PendingFundingAccountResponse) -> Publisher<DashboardState>? {

  override fun invoke(response: PendingFundingAccountResponse): Publisher<DashboardState>? {
    // Only the first account whose id equals accountId is used.
    val accountToVerify = response.verifyDeposits.firstOrNull { account ->
      account.id == accountId
    }
    if (accountToVerify != null) {
      return Flowable.just<DashboardState>(DashboardState.OpenVerifyAchAccount(FundingAccountItem.Builder.ofType(accountToVerify)))
    }

    // When no account matches, the result is null rather than an empty publisher.
    return null
  }
}
