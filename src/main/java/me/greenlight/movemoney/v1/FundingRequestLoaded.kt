/*
 * Turns a loaded funding request into a Started state. It first records the action's mode and
 * request id on the shared helper, then builds a Transaction from the response. Balances are
 * recalculated from the new transaction, which is stored on the helper only at the end. The new
 * transaction keeps the comment from the helper's existing transaction.
 */
package me.greenlight.movemoney.v1

import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestResponse

internal class FundingRequestLoaded(
  private val action: MoveMoneyAction.StartFundingRequestMode
) : (MoveFundsFundingRequestResponse) -> MoveMoneyState.Started {

  override fun invoke(it: MoveFundsFundingRequestResponse): MoveMoneyState.Started {
    action.helper.mode = action.mode
    action.helper.fundingRequestId = action.fundingRequestID
    val transaction = Transaction
        .fromFundingRequestResponse(action.fundingRequestID, it)
        .apply {
          // In either child edit mode, wallet accounts are shown without a subtitle.
          if (action.mode == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE ||
            action.mode == MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE
          ) {
            if (source.isWallet()) source.subtitle = ""
            if (destination.isWallet()) destination.subtitle = ""
          }
          // The helper still holds the previous transaction here, because the new one is assigned
          // to it only after this point. Its comment therefore survives the reload.
          comment.apply {
            imageFile = action.helper.transaction.comment.imageFile
            imageUuid = action.helper.transaction.comment.imageUuid
            message = action.helper.transaction.comment.message
          }
        }
    // The source is flagged as locked before it is passed to calculateBalances.
    action.helper.calculateBalances(
        transaction.source
            .apply { isLockedAccount = true },
        transaction.destination,
        transaction.amount
    )
    action.helper.transaction = transaction

    return MoveMoneyState.Started(
        mode = action.mode,
        transaction = transaction
    )
  }
}
