/*
 * Handles a click in the account bottom sheet by updating the shared helper's transaction and
 * returning a stream of MoveMoneyState. An Account item becomes the transaction's source or
 * destination, and balances are recalculated. A click state is then emitted, followed in
 * FUND_PARENT_WALLET_MODE by instant-fund and source-verification states. A MoveMoneyHeader item
 * instead loads the matching child's move-funds sources. The helper and transaction are changed
 * when invoke runs, before any returned Flowable is subscribed.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Flowable

import me.greenlight.movemoney.v1.MoveMoneyAction.ClickAccountBottomSheetItem
import me.greenlight.movemoney.v1.MoveMoneyState.AccountBottomSheetItemClicked
import me.greenlight.movemoney.v1.MoveMoneyState.Noop
import me.greenlight.movemoney.v1.model.MoveMoneyMode.FUND_PARENT_WALLET_MODE
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyHeader
import me.greenlight.platform.core.data.movefunds.MoveFundsType

import org.reactivestreams.Publisher

/**
 * Takes the item, helper and transaction from the action given at construction.
 */
internal class UpdateTransactionAccountsFunction(
    private val action: ClickAccountBottomSheetItem,
    private val useCase: MoveMoneyUseCaseImpl,
) : (ClickAccountBottomSheetItem) -> Publisher<out MoveMoneyState> {

    override fun invoke(it: ClickAccountBottomSheetItem): Publisher<out MoveMoneyState> {
        val helper = action.helper
        val lastSelectedPosition = helper.lastSelectedPosition
        val bottomSheetModel = action.model

        val transaction = helper.transaction

        // Both branches match children by first name, and the first match wins. The header branch
        // fetches sources with MoveFundsType.RULE on the io scheduler, maps them on computation
        // and passes errors through the API error handler. If no child matches the header, or the
        // item is of any other type, a single Noop is emitted.
        return when (bottomSheetModel) {
            is Account -> {
                // An empty owner name leaves selectedChildCardId unchanged.
                if (bottomSheetModel.userOptionAccountOwner.isNotEmpty()) {
                    val activeChild = useCase.familyManager.activeParent.children.find { child ->
                        child.firstName == bottomSheetModel.userOptionAccountOwner
                    }
                    activeChild?.let {
                        helper.selectedChildCardId = it.cardId
                    }
                }

                // Any other lastSelectedPosition value changes neither side, but balances are
                // still recalculated.
                if (lastSelectedPosition == "SOURCE") {
                    transaction.source = bottomSheetModel
                } else if (lastSelectedPosition == "DESTINATION") {
                    transaction.destination = bottomSheetModel
                }

                helper.calculateBalances(
                    source = transaction.source,
                    destination = transaction.destination,
                    amount = transaction.amount
                )

                val sourceFlow = Flowable.just<MoveMoneyState>(AccountBottomSheetItemClicked(transaction))

                // Outside FUND_PARENT_WALLET_MODE the stream carries exactly three states: the
                // click state and two Noops.
                val fundingFlow = if (helper.mode == FUND_PARENT_WALLET_MODE) {
                    useCase.getInstantFundState(helper)
                } else {
                    Flowable.just(Noop)
                }

                // concatWith subscribes each part only after the previous one completes, so the
                // click state comes before any funding or verification state.
                sourceFlow
                    .concatWith(fundingFlow)
                    .concatWith(
                        if (helper.mode == FUND_PARENT_WALLET_MODE) {
                            // This call runs while the chain is built, after the source was set
                            // above. When SOURCE was selected, it therefore receives the newly
                            // chosen account's id.
                            useCase.verifyFundingAccount(helper.transaction.source.id)
                        } else {
                            Flowable.just(Noop)
                        }
                    )
            }
            is MoveMoneyHeader -> {
                // Selecting a child's header loads that child's move-funds sources
                useCase.familyManager.activeParent
                    .children
                    .find { child ->
                        child.firstName == bottomSheetModel.headerTitle
                    }
                    ?.let { child ->
                        useCase.moveFundsRepository
                            .getMoveFundsSources(
                                child.cardId.toString(),
                                MoveFundsType.RULE.type
                            )
                            .subscribeOn(useCase.schedulers.io())
                            .toFlowable()
                            .observeOn(useCase.schedulers.computation())
                            .map(
                                SourceAccountsMapper(
                                    lastSelectedPosition = lastSelectedPosition,
                                    helper = helper,
                                    useCase = useCase,
                                    child = child
                                )
                            )
                            .compose(useCase.moveMoneyApiErrorHandler.handle(action))
                    }
                    ?: Flowable.just(Noop)
            }
            else -> Flowable.just(Noop)
        }
    }
}
