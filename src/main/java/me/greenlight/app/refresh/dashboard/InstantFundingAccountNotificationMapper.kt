/*
 * Finds the pending deposit whose id matches the instant funding account id given at construction
 * and emits it, built into a funding account item, as a one-item Flowable of
 * OpenVerifyDebitAccount.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.PendingFundingAccountResponse
import me.greenlight.app.wallet.funding.FundingAccountItem

class InstantFundingAccountNotificationMapper(private val instantFundingAccountId: Int) : Function<PendingFundingAccountResponse, Flowable<DashboardState>?> {
  override fun apply(pendingAc: PendingFundingAccountResponse): Flowable<DashboardState>? {
    // The first match wins if ids repeat; an empty verifyDeposits list gives no match.
    val pendingAccount = pendingAc.verifyDeposits.firstOrNull { it.id() == instantFundingAccountId }

    // With no match the result is null, not an empty Flowable.
    return if (pendingAccount != null) {
      val fundingAccountItem = FundingAccountItem.ofType(pendingAccount).build()
      Flowable.just(DashboardState.NotificationsState.OpenVerifyDebitAccount(fundingAccountItem))
    } else null
  }
}
