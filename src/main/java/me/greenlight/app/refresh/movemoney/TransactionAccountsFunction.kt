/*
 * Handles a bottom sheet click using the action captured at construction rather than the item
 * passed to apply. For an account, it updates the owning child's card id, the side named by
 * helper.lastSelectedPosition and the balances. It then emits the clicked transaction and, in
 * fund-parent-wallet mode, instant-fund and verification states. A header naming a known child
 * fetches that child's rule sources on the io scheduler and maps them through
 * SourcesToSourceClicked; anything else yields Noop.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyHeader
import org.reactivestreams.Publisher

/**
 * Applies a clicked bottom sheet item: an account becomes the transaction's source or destination,
 * a child header loads that child's move funds sources.
 */
internal class TransactionAccountsFunction(
  val useCase: MoveMoneyUseCaseImpl,
  val action: MoveMoneyAction.ClickAccountBottomSheetItem
) : Function<MoveMoneyAction.ClickAccountBottomSheetItem, Publisher<out MoveMoneyState>> {

  override fun apply(item: MoveMoneyAction.ClickAccountBottomSheetItem): Publisher<out MoveMoneyState> {
    val helper = action.helper
    val selectedPositionState = helper.lastSelectedPosition
    val model = action.model

    val transaction = helper.transaction
    if (model is Account) {
      val childOwner = model.userOptionAccountOwner
      // Only accounts tagged with an owner name update selectedChildCardId; the first child with
      // that first name wins, and no match leaves it unchanged.
      if (childOwner.isNotEmpty()) {
        val child = useCase.activeParent.children.firstOrNull { it.firstName == childOwner }
        child?.let { helper.selectedChildCardId = it.cardId }
      }

      // Any other position value leaves source and destination unchanged, yet balances are still
      // recalculated.
      when (selectedPositionState) {
        "DESTINATION" -> {
          transaction.destination = model
        }
        "SOURCE" -> {
          transaction.source = model
        }
      }

      useCase.calculateNewBalances(
        transaction.source,
        transaction.destination,
        transaction.amount,
        helper
      )

      // concatWith subscribes to each later stream only after the previous one completes, so the
      // clicked state always comes first; outside fund-parent-wallet mode both extra states are
      // Noop.
      return Flowable.just<MoveMoneyState>(MoveMoneyState.AccountBottomSheetItemClicked(transaction))
        .concatWith(if (helper.mode == MoveMoneyMode.FUND_PARENT_WALLET_MODE) {
          useCase.getInstantFundState(helper)
        } else {
          Flowable.just(MoveMoneyState.Noop)
        }).concatWith(if (helper.mode == MoveMoneyMode.FUND_PARENT_WALLET_MODE) {
          useCase.verifyFundingAccount(helper.transaction.source.id)
        } else {
          Flowable.just(MoveMoneyState.Noop)
        })
    } else if (model is MoveMoneyHeader) {
      val child = useCase.activeParent.children.firstOrNull {
        it.firstName == model.headerTitle
      }
      if (child != null) {
        return useCase.moveFundsRepository
          .getMoveFundsSources(
            child.cardId.toString(),
            MoveFundsType.RULE.type
          ).subscribeOn(useCase.schedulers.io())
          .toFlowable()
          .observeOn(Schedulers.computation())
          .map(
            SourcesToSourceClicked(
              child,
              this,
              selectedPositionState,
              helper
            )
          ).compose(useCase.apiErrorHandler(action))
      }
    }

    return Flowable.just(MoveMoneyState.Noop)
  }
}
