/*
 * Turns the screen's user actions into state updates and one-shot side effects for the
 * card-replacement review-transaction step. Start fetches the active child's card transactions,
 * maps them to history items and sets the title, notice and empty flag. A dispute click logs and
 * shows a support dialog. The permission result that follows either places the call or shows a
 * toast. Next navigates on with the reported state read from the saved arguments.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionSideEffect.CallCustomerService
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionSideEffect.LoadHistoryItems
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionSideEffect.NavigateToReplaceCardCompleteOrder
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionSideEffect.ShowCallCustomerServiceDialog
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionSideEffect.ShowToast
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardAssetProvider
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardLogger
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.model.HistoryItemFactory

internal class ReplaceCardReviewTransactionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val cardRepository: CardRepository,
    private val logger: ReplaceCardLogger,
    private val assetProvider: ReplaceCardAssetProvider,
    private val historyItemFactory: HistoryItemFactory,
    private val savedStateHandle: SavedStateHandle
) : MVIViewModel<
    ReplaceCardReviewTransactionUserAction,
    ReplaceCardReviewTransactionViewState,
    ReplaceCardReviewTransactionSideEffect>(
    initialState = ReplaceCardReviewTransactionViewState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {
    /**
     * Read lazily on first use and then cached; if the key is absent, that first access throws
     * IllegalStateException, which here happens when a Start result arrives or Next is clicked.
     */
    private val reportedState: String by lazy {
        savedStateHandle.get<String>("ARG_REPORTED_STATE") ?: error("value not present for key=ARG_REPORTED_STATE")
    }

    override fun handleUserAction(
        action: ReplaceCardReviewTransactionUserAction,
        currentState: ReplaceCardReviewTransactionViewState
    ) {
        when (action) {
            ReplaceCardReviewTransactionUserAction.Start -> handleStartAction()
            ReplaceCardReviewTransactionUserAction.ClickDisputeTransaction -> handleClickDisputeTransaction()
            is ReplaceCardReviewTransactionUserAction.CallPermissionResult -> handleCallPermissionResult(action)
            // Next changes no state and passes on the same reported state the title was built
            // from.
            ReplaceCardReviewTransactionUserAction.ClickNext -> emitSideEffect(
                NavigateToReplaceCardCompleteOrder(
                    reportedState = reportedState
                )
            )
        }
    }

    private fun handleStartAction() {
        // Fetches the active child's card transactions; a null transaction list and any error both
        // become an empty list, so errors never reach the subscriber and the screen just shows the
        // empty case.
        cardRepository.cardTransactions(familyManager.activeChild.cardId, "30days", false)
            .map { it.transactions?.map { transaction -> historyItemFactory.from(transaction) } ?: emptyList() }
            .onErrorReturn { emptyList() }
            .subscribe { historyItems ->
                val isHistoryItemsEmpty = historyItems.isEmpty()
                // Items are emitted only when non-empty; an empty result reaches the screen only
                // through isHistoryItemsEmpty in the state.
                if (!isHistoryItemsEmpty) {
                    emitSideEffect(LoadHistoryItems(historyItems = historyItems))
                }
                updateState {
                    // The first parameter of copy is passed positionally as false on every load
                    // result, while the title is rebuilt from the reported state.
                    copy(
                        false,
                        title = assetProvider.getReviewTransactionTitle(reportedState = reportedState),
                        noticeSubtitle = assetProvider.getReviewTransactionsNoticeDescription(),
                        isHistoryItemsEmpty = isHistoryItemsEmpty
                    )
                }
            }
            .addToCompositeDisposable()
    }

    /**
     * Logs the modal view before emitting the dialog; the call itself waits for the screen to
     * report the permission result.
     */
    private fun handleClickDisputeTransaction() {
        logger.logDisputeTransactionModalViewed()
        emitSideEffect(
            ShowCallCustomerServiceDialog(config = assetProvider.getCallCustomerSupportDialogConfig())
        )
    }

    /**
     * A granted permission logs the call and emits CallCustomerService; a denial only shows the
     * error toast and logs nothing.
     */
    private fun handleCallPermissionResult(action: ReplaceCardReviewTransactionUserAction.CallPermissionResult) {
        if (action.isPermissionGranted) {
            logger.logSupportCalled()
            emitSideEffect(CallCustomerService)
        } else {
            emitSideEffect(ShowToast(toastMessage = assetProvider.getCallPermissionErrorToastMessage()))
        }
    }
}
