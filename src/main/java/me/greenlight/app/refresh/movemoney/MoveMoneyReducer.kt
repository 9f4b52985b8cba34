/*
 * Turns each new move-money state into UI updates. apply pushes data models onto the subjects held
 * by the previous UI model as side effects, so subscribers such as the presenter's per-subject
 * renderers are fed during reduction itself. The only field the reducer changes on the returned
 * model is navigated. Noop, unmatched states and unmatched Comments subtypes leave everything
 * untouched.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.BiFunction
import me.greenlight.app.refresh.movemoney.util.isAnyFundingEditMode
import me.greenlight.app.refresh.movemoney.util.isAnyInvestEditTradeMode
import me.greenlight.app.refresh.movemoney.util.isAnyParentInvestApproveTradeMode

class MoveMoneyReducer : BiFunction<MoveMoneyUiModel, MoveMoneyState, MoveMoneyUiModel> {

    override fun apply(previousModel: MoveMoneyUiModel, state: MoveMoneyState): MoveMoneyUiModel {
        // Starting from the previous model means states that only emit to subjects return it
        // unchanged.
        var uiModel = previousModel
        when (state) {
            is MoveMoneyState.Started -> {
                // Funding edit, invest edit-trade and parent approve-trade modes send the start
                // transaction to the funding-request edit stream. Every other mode uses the plain
                // transaction stream, so exactly one of the two receives it.
                if (state.mode.isAnyFundingEditMode() ||
                    state.mode.isAnyInvestEditTradeMode() ||
                    state.mode.isAnyParentInvestApproveTradeMode()) {
                    uiModel.fundingRequestEditDataModel.onNext(MoveMoneyDataModel.FundingRequestEditDataModel(state.transaction))
                } else {
                    uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
                }
                // navigated is cleared only for Started, InputFieldClicked, CannedAmountClicked,
                // DialPadDismissed, DialPadConfirmClicked and Navigated. Every other state keeps
                // the previous value.
                uiModel = uiModel.copy(navigated = false)
            }
            is MoveMoneyState.InputFieldClicked -> {
                uiModel.inputClicksDataModel.onNext(MoveMoneyDataModel.InputFieldClicks)
                uiModel = uiModel.copy(navigated = false)
            }
            is MoveMoneyState.CannedAmountClicked -> {
                // One canned-amount click updates two streams: the full transaction and,
                // separately, the chosen amount.
                uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
                uiModel.cannedAmountDataModel.onNext(MoveMoneyDataModel.CannedAmountDataModel(state.amount))
                uiModel = uiModel.copy(navigated = false)
            }
            is MoveMoneyState.SourceClicked -> uiModel.accountsListDataModel.onNext(MoveMoneyDataModel.AccountsListDataModel(state.accounts))
            is MoveMoneyState.DestinationClicked -> uiModel.accountsListDataModel.onNext(MoveMoneyDataModel.AccountsListDataModel(state.accounts))
            is MoveMoneyState.AccountBottomSheetItemClicked -> {
                uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
                // After an account is picked, and on dismissal, an AccountsListDataModel built
                // with no arguments is emitted in place of a populated list.
                uiModel.accountsListDataModel.onNext(MoveMoneyDataModel.AccountsListDataModel())
            }
            is MoveMoneyState.AccountsListDismissed -> uiModel.accountsListDataModel.onNext(MoveMoneyDataModel.AccountsListDataModel())
            is MoveMoneyState.DialPadStarted -> uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
            is MoveMoneyState.DialPadDismissed -> {
                uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
                uiModel = uiModel.copy(navigated = false)
            }
            is MoveMoneyState.DialPadConfirmClicked -> {
                // Confirm puts only the transaction's amount on the confirm stream and the whole
                // transaction on the transaction stream. BackPressed reuses the confirm stream
                // with the amount stored in its state.
                uiModel.dialConfirmClicksDataModel
                        .onNext(MoveMoneyDataModel.DialConfirmClicksDataModel(state.transaction.amount))
                uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
                uiModel = uiModel.copy(navigated = false)
            }
            is MoveMoneyState.BackPressed -> uiModel.dialConfirmClicksDataModel.onNext(MoveMoneyDataModel.DialConfirmClicksDataModel(state.amount))
            is MoveMoneyState.MoneySent -> uiModel.toastDataModel.onNext(MoveMoneyDataModel.ToastDataModel(state.toastMessage))
            is MoveMoneyState.Comments -> when (state) {
                is MoveMoneyState.Comments.SetImage -> {
                    // SetImage refreshes the transaction and pushes the image file. RemoveImage
                    // pushes a CommentsDataModel with a null image.
                    uiModel.transactionDataModel.onNext(MoveMoneyDataModel.TransactionDataModel(state.transaction))
                    uiModel.commentClicksDataModel.onNext(MoveMoneyDataModel.CommentsDataModel(state.imageFile))
                }
                is MoveMoneyState.Comments.RemoveImage -> uiModel.commentClicksDataModel.onNext(MoveMoneyDataModel.CommentsDataModel(null))
                else -> {}
            }
            is MoveMoneyState.OrderProcessed -> uiModel.investDataModel.onNext(
                    MoveMoneyDataModel.InvestDataModel(state.investOrder)
            )
            is MoveMoneyState.Loading -> uiModel.loadingDataModel.onNext(MoveMoneyDataModel.LoadingDataModel(state.target, state.message))
            is MoveMoneyState.ShowDialog -> uiModel.dialogDataModel.onNext(MoveMoneyDataModel.DialogDataModel(state.message))
            is MoveMoneyState.MoreQuoteInfoClicked -> uiModel.investDataModel.onNext(
                    MoveMoneyDataModel.InvestDataModel(state.investOrder, true)
            )
            is MoveMoneyState.ShowLiquidationDialog -> uiModel.investDataModel.onNext(
                    MoveMoneyDataModel.InvestDataModel(state.investOrder, showLiquidationDialog = true)
            )
            is MoveMoneyState.SellAllClicked -> uiModel.investDataModel.onNext(
                    MoveMoneyDataModel.InvestDataModel(state.helper.investOrder, sellAllClicked = true)
            )
            is MoveMoneyState.CheckedTimeToLoadFund -> uiModel.instantFundDataModel.onNext(
                    MoveMoneyDataModel.InstantFundDataModel(state.isInstantFundEnabled)
            )
            is MoveMoneyState.Noop -> { }
            is MoveMoneyState.Navigated -> uiModel = uiModel.copy(navigated = false)
            else -> {}
        }

        return uiModel
    }
}
