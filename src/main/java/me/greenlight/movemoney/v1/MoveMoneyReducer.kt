/*
 * Maps each MoveMoneyState onto emissions on the UI model's subjects; the presenter subscribes the
 * view to those subjects. Every branch returns the model it was given, so the reducer's only
 * effect is the values it pushes. Some states feed more than one subject, and the order inside a
 * branch is fixed: for example, a canned amount pushes the transaction before the amount.
 * Navigated, Noop and any unmatched state push nothing.
 */
package me.greenlight.movemoney.v1

import io.reactivex.functions.BiFunction
import me.greenlight.movemoney.v1.MoveMoneyDataModel.AccountsListDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.CannedAmountDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.CommentsDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.ConfirmButtonDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.DialConfirmClicksDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.DialogDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.FundingRequestEditDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.InputFieldClicks
import me.greenlight.movemoney.v1.MoveMoneyDataModel.InputValidation
import me.greenlight.movemoney.v1.MoveMoneyDataModel.InstantFundDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.InvalidDebitDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.InvestDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.LoadingDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.RecurringInvestSchedule
import me.greenlight.movemoney.v1.MoveMoneyDataModel.ToastDataModel
import me.greenlight.movemoney.v1.MoveMoneyDataModel.TransactionDataModel
import me.greenlight.movemoney.v1.MoveMoneyState.AmountUpdated
import me.greenlight.movemoney.v1.MoveMoneyState.BackPressed
import me.greenlight.movemoney.v1.MoveMoneyState.Comments.RemoveImage
import me.greenlight.movemoney.v1.MoveMoneyState.Comments.SetImage
import me.greenlight.movemoney.v1.MoveMoneyState.MoneySent
import me.greenlight.movemoney.v1.MoveMoneyState.Noop
import me.greenlight.movemoney.v1.MoveMoneyState.ValidationError
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.isAnyFundingEditMode
import me.greenlight.movemoney.v1.util.isAnyInvestEditTradeMode
import me.greenlight.movemoney.v1.util.isAnyParentInvestApproveTradeMode

/**
 * Each branch pushes a value onto one of the subjects held by previousModel and returns the same
 * model.
 */
class MoveMoneyReducer : BiFunction<MoveMoneyUiModel, MoveMoneyState, MoveMoneyUiModel> {

    /**
     * The result is always previousModel itself, never a copy, so any accumulated result lives
     * only in what the subjects have emitted.
     */
    override fun apply(previousModel: MoveMoneyUiModel, state: MoveMoneyState): MoveMoneyUiModel {
        // States without a branch here leave the model as it is.
        return when (state) {
            is MoveMoneyState.Started -> {
                // Editing a funding request, editing an invest trade, or a parent approving an
                // invest trade sends the transaction on fundingRequestEditDataModel. Every other
                // mode uses transactionDataModel, so the view gets the same transaction on a
                // different subject.
                if (state.mode.isAnyFundingEditMode
                    || state.mode.isAnyInvestEditTradeMode
                    || state.mode.isAnyParentInvestApproveTradeMode
                ) {

                    previousModel.fundingRequestEditDataModel.onNext(
                        FundingRequestEditDataModel(
                            state.transaction
                        )
                    )
                } else {
                    previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                }

                // Worked cases: CHILD_MODE with spendFlexEnabled false gives the request label.
                // CHILD_MODE with spendFlexEnabled true, or any other mode, gives move_money.
                val isRequest =
                    state.mode == MoveMoneyMode.CHILD_MODE && state.spendFlexEnabled.not()
                val sendMoneyButtonText =
                    if (isRequest) R.string.move_money_request_money else R.string.move_money
                // The button label is pushed on every Started, whichever subject took the
                // transaction above.
                previousModel.confirmButtonDataModel.onNext(
                    ConfirmButtonDataModel(
                        sendMoneyButtonText
                    )
                )

                previousModel
            }
            is MoveMoneyState.InputFieldClicked -> {
                // InputFieldClicks is a single value with no payload; the emission itself is the
                // signal.
                previousModel.inputClicksDataModel.onNext(InputFieldClicks)
                previousModel
            }
            is MoveMoneyState.CannedAmountClicked -> {
                // The updated transaction goes out first, then the amount that was picked.
                previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                previousModel.cannedAmountDataModel.onNext(CannedAmountDataModel(state.amount))
                previousModel
            }
            is MoveMoneyState.SourceClicked -> {
                // Only the accounts are passed here, so source and destination clicks share one
                // subject and one payload shape.
                previousModel.accountsListDataModel.onNext(AccountsListDataModel(state.accounts))
                previousModel
            }
            is MoveMoneyState.DestinationClicked -> {
                previousModel.accountsListDataModel.onNext(AccountsListDataModel(state.accounts))
                previousModel
            }
            is MoveMoneyState.AccountBottomSheetItemClicked -> {
                previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                // After a selection the list subject gets a default-constructed
                // AccountsListDataModel, the same value sent on dismissal, so both paths end the
                // list the same way.
                previousModel.accountsListDataModel.onNext(AccountsListDataModel())
                previousModel
            }
            is MoveMoneyState.AccountsListDismissed -> {
                previousModel.accountsListDataModel.onNext(AccountsListDataModel())
                previousModel
            }
            is MoveMoneyState.DialPadStarted -> {
                // Opening and dismissing the dial pad both only republish the current transaction.
                previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                previousModel
            }
            is MoveMoneyState.DialPadDismissed -> {
                previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                previousModel
            }
            is MoveMoneyState.DialPadConfirmClicked -> {
                // The confirmed amount is pushed before the transaction that carries it.
                previousModel.dialConfirmClicksDataModel.onNext(
                    DialConfirmClicksDataModel(
                        state.transaction.amount
                    )
                )
                previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                previousModel
            }
            is BackPressed -> {
                // A back press reuses the dial-confirm subject with state.amount, so the view gets
                // it in the same form as a dial-pad confirm.
                previousModel.dialConfirmClicksDataModel.onNext(
                    DialConfirmClicksDataModel(
                        state.amount
                    )
                )
                previousModel
            }
            is ValidationError -> {
                // Only the message is passed on; how it is shown is left to the view's subscriber.
                previousModel.inputValidationDataModel.onNext(
                    InputValidation(state.message)
                )
                previousModel
            }
            is MoneySent -> {
                previousModel.toastDataModel.onNext(ToastDataModel(state.toastMessage))
                previousModel
            }
            is MoveMoneyState.Comments -> {
                // SetImage republishes the transaction, then the image file. RemoveImage pushes
                // null on the same subject, and any other Comments subtype pushes nothing but
                // still returns the model.
                when (state) {
                    is SetImage -> {
                        previousModel.transactionDataModel.onNext(
                            TransactionDataModel(
                                state.transaction
                            )
                        )
                        previousModel.commentClicksDataModel.onNext(
                            CommentsDataModel(
                                state.imageFile
                            )
                        )
                    }
                    is RemoveImage -> {
                        previousModel.commentClicksDataModel.onNext(CommentsDataModel(null))
                    }
                    else -> {}
                }
                previousModel
            }
            is MoveMoneyState.OrderProcessed -> {
                // The processed order is pushed without setting any of the flags that the three
                // invest branches below set.
                previousModel.investDataModel.onNext(InvestDataModel(state.investOrder))
                previousModel
            }
            is MoveMoneyState.Loading -> {
                // The loading subject gets both the target and a message from the state.
                previousModel.loadingDataModel.onNext(LoadingDataModel(state.target, state.message))
                previousModel
            }
            is MoveMoneyState.ShowDialog -> {
                previousModel.dialogDataModel.onNext(DialogDataModel(state.message))
                previousModel
            }
            is MoveMoneyState.MoreQuoteInfoClicked -> {
                // Each invest emission sets at most one flag (showMoreQuoteInfo,
                // showLiquidationDialog or sellAllClicked), so each emission carries a single
                // request to the view.
                previousModel.investDataModel.onNext(
                    InvestDataModel(
                        state.investOrder,
                        showMoreQuoteInfo = true
                    )
                )
                previousModel
            }
            is MoveMoneyState.ShowLiquidationDialog -> {
                previousModel.investDataModel.onNext(
                    InvestDataModel(
                        state.investOrder,
                        showLiquidationDialog = true
                    )
                )
                previousModel
            }
            is MoveMoneyState.SellAllClicked -> {
                // Here the order comes from state.helper rather than from the state itself.
                previousModel.investDataModel.onNext(
                    InvestDataModel(
                        state.helper.investOrder,
                        sellAllClicked = true
                    )
                )
                previousModel
            }
            is MoveMoneyState.CheckedTimeToLoadFund -> {
                // Both the enabled flag and its message travel in one emission, so the view gets
                // them together.
                previousModel.instantFundDataModel.onNext(
                    InstantFundDataModel(state.isInstantFundEnabled, state.instantFundsMessage)
                )
                previousModel
            }
            is MoveMoneyState.RecurringInvestmentScheduleUpdated -> {
                // RecurringInvestSchedule carries no data; each emission just reports that the
                // schedule was updated.
                previousModel.recurringInvestScheduleDataModel.onNext(RecurringInvestSchedule)
                previousModel
            }
            is MoveMoneyState.InvalidDebitError -> {
                previousModel.invalidDebitDataModel.onNext(InvalidDebitDataModel(state.message))
                previousModel
            }
            is MoveMoneyState.Navigated -> {
                // Navigated pushes nothing, so the view sees no emission from this reducer for it.
                previousModel
            }
            is AmountUpdated -> {
                // An amount change only republishes the transaction that holds the new amount.
                previousModel.transactionDataModel.onNext(TransactionDataModel(state.transaction))
                previousModel
            }
            // Noop and the else branch below both leave every subject untouched.
            Noop -> {
                previousModel
            }
            else -> previousModel
        }
    }
}
