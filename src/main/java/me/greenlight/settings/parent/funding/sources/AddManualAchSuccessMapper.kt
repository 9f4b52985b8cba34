/*
 * Maps a bank account creation response to a Flowable of one or two states, so one result can
 * report success and can also trigger navigation.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.funding.BankAccountCreateResponse
import org.reactivestreams.Publisher

internal object AddManualAchSuccessMapper : (BankAccountCreateResponse) -> Publisher<out FundingAccountsState> {

  override fun invoke(it: BankAccountCreateResponse): Publisher<out FundingAccountsState> {
    // Accounts that still need verification stay on screen; the rest navigate back.
    return when (it.needsVerify) {
      // Any value other than true takes the else branch, which emits Success first and
      // NavigateBack second.
      true -> Flowable.just(FundingAccountsState.AddAchAccount.Success(it))
      else -> Flowable.just(FundingAccountsState.AddAchAccount.Success(it), FundingAccountsState.NavigateBack)
    }
  }
}
