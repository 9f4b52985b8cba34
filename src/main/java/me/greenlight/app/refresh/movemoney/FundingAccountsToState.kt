/*
 * Maps a FundingAccounts result to a MoveMoneyState. If a pending-verification entry has the given
 * account id, it becomes a FundingAccountItem inside a NeedsVerificationError; otherwise the
 * result is Noop.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.data.model.FundingAccounts

internal class FundingAccountsToState(
  private val accountId: Int
) : Function<FundingAccounts, MoveMoneyState> {
  override fun apply(fundingAccounts: FundingAccounts): MoveMoneyState {
    // A null pendingVerification list or no matching id leaves the item null, which falls through
    // to Noop.
    val pendingVerificationItem = fundingAccounts.pendingVerification?.find {
      it.id() == accountId
    }?.let {
      // Copies the matched entry field by field into a new PendingVerificationInfo.
      PendingVerificationInfo.builder()
        .id(it.id())
        .type(it.type())
        .accountLast4(it.accountLast4())
        .accountHolder(it.accountHolder())
        .accountExpiration(it.accountExpiration())
        .message(it.message())
        .build()
    }?.let {
      FundingAccountItem.ofType(it)
        .build()
    }
    if (pendingVerificationItem != null) {
      return MoveMoneyState.NeedsVerificationError(
        "Please verify your funding account before adding money."
        , pendingVerificationItem
      )
    }
    return MoveMoneyState.Noop
  }

}
