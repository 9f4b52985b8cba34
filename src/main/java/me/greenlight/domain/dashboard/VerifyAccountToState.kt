package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccounts

import org.reactivestreams.Publisher

/**
 * Success case for verify account. Opens verification for the first pending account by its type,
 * or the expired verification screen otherwise.
 */
internal object VerifyAccountToState : (FundingAccounts) -> Publisher<DashboardState> {
  override fun invoke(response: FundingAccounts): Publisher<DashboardState> {
    // A null or empty pending list gives a null account, which falls to the else branch.
    val accountToVerify = response.pendingVerification?.firstOrNull()

    // Types other than "debit" and "ach" also open the expired verification screen.
    return when (accountToVerify?.type) {
      "debit" -> {
        Flowable.just<DashboardState>(DashboardState.OpenVerifyDebitAccount(FundingAccountItem.Builder.ofType(accountToVerify)))
      }
      "ach" -> {
        Flowable.just<DashboardState>(DashboardState.OpenVerifyAchAccount(FundingAccountItem.Builder.ofType(accountToVerify)))
      }
      else -> {
        Flowable.just<DashboardState>(DashboardState.OpenExpiredVerifyDebitAccount)
      }
    }
  }
}
