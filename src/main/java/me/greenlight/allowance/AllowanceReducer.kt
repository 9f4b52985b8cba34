/*
 * Folds each incoming AllowanceState into the screen's AllowanceUiModel as an RxJava BiFunction
 * that takes the previous model and a state. A branch can do two things: return a copy of the
 * model with new currentAllowanceUiState, previousSavedAllowanceUiState or recurringChoresStatus
 * values, and push view data into one of the model's emitters with onNext. Branches that only emit
 * return the previous model instance itself. The reducer keeps two UI states: a full fetch sets
 * both current and last-saved, a save copies current into saved, and edits replace only current.
 */
package me.greenlight.allowance

import io.reactivex.functions.BiFunction

import java.math.BigDecimal

import me.greenlight.allowance.AllowanceDataModel.DialogDataModel.DeleteAllowanceDialogDataModel
import me.greenlight.allowance.AllowanceDataModel.DialogDataModel.InvestSetupConfirmationDialogDataModel
import me.greenlight.allowance.AllowanceDataModel.DialogDataModel.UnsavedChangesDialogDataModel
import me.greenlight.allowance.AllowanceDataModel.FetchedChoresInformationDataModel
import me.greenlight.allowance.AllowanceDataModel.PaymentAllocationsDataModel.InitialPaymentAllocationsDataModel
import me.greenlight.allowance.AllowanceDataModel.PaymentAllocationsDataModel.UpdatePaymentAllocationsDataModel
import me.greenlight.platform.core.data.rules.AllowanceAllocation

/**
 * Reduces states associated to allowance into [AllowanceUiModel].
 */
class AllowanceReducer : BiFunction<AllowanceUiModel, AllowanceState, AllowanceUiModel> {
    /**
     * Picks a branch by the runtime type of state, and each branch handles one state type. Any
     * state not listed falls to else and returns previousModel unchanged, with nothing emitted.
     */
    override fun apply(previousModel: AllowanceUiModel, state: AllowanceState): AllowanceUiModel {
        return when (state) {
            is FetchedAllowanceInfoState.Success -> {
                with(state) {
                    // Both fields get the same fetched state, so right after a full fetch the
                    // current and saved states are equal under AllowanceUiState.equals.
                    previousModel.copy(
                        currentAllowanceUiState = savedAllowanceUiState,
                        previousSavedAllowanceUiState = savedAllowanceUiState
                    ).apply {
                        enabledState.onNext(AllowanceDataModel.EnabledStateDataModel(state.allowanceInfo.enabledStatus))
                        autofunding.onNext(AllowanceDataModel.AutofundingDataModel(state.allowanceInfo.autofunding))
                        totalAmount.onNext(AllowanceDataModel.TotalAmountDataModel(state.allowanceInfo.totalAmount))
                        schedule.onNext(AllowanceDataModel.ScheduleDataModel(allowanceInfo.schedule))
                        nextPaymentDate.onNext(
                            AllowanceDataModel.NextPaymentDateDataModel(
                                allowanceInfo.nextPaymentDate
                            )
                        )
                        // The initial variant also carries isInvestSetupNeeded from the fetched
                        // state, which the update variant used by later edits does not.
                        paymentAllocations.onNext(
                            InitialPaymentAllocationsDataModel(
                                allowancePaymentAllocations = allowanceInfo.paymentAllocations,
                                isInvestSetupNeeded = savedAllowanceUiState.isInvestSetupNeeded
                            )
                        )
                        payoutType.onNext(AllowanceDataModel.PayoutTypeDataModel(state.allowanceInfo.payoutType))
                        // SUCCESS is emitted after all the data pushes above, so visibility
                        // changes only once the fetched values have been sent.
                        visibility.onNext(AllowanceDataModel.VisibilityDataModel(FetchAllowanceStatus.SUCCESS))
                    }
                }
            }
            is FetchedAllowanceInfoState.SuccessAllocations -> {
                with(state) {
                    // Only the current state is replaced; previousSavedAllowanceUiState is left as
                    // it was, so reloading allocations does not reset the saved baseline.
                    previousModel.copy(
                        currentAllowanceUiState = currentAllowanceUiState
                    ).apply {
                        paymentAllocations.onNext(
                            InitialPaymentAllocationsDataModel(
                                allowancePaymentAllocations = allowancePaymentAllocations,
                                isInvestSetupNeeded = currentAllowanceUiState.isInvestSetupNeeded
                            )
                        )
                        visibility.onNext(AllowanceDataModel.VisibilityDataModel(FetchAllowanceStatus.SUCCESS))
                    }
                }
            }
            is FetchedAllowanceInfoState.Error -> previousModel.apply {
                // On fetch failure the model is returned as is and only the FAILURE visibility is
                // emitted.
                visibility.onNext(AllowanceDataModel.VisibilityDataModel(FetchAllowanceStatus.FAILURE))
            }
            is FetchedChoresInformation.Success -> {
                with(state) {
                    // Stores the chores status on the model and sends the summary fields to the
                    // partial-allowance widget.
                    previousModel.copy(
                        recurringChoresStatus = recurringChoresStatus
                    ).apply {
                        choresPartialSummary.onNext(
                            FetchedChoresInformationDataModel.SuccessDataModel(
                                hasRecurringChores,
                                isChoresPercentComplete,
                                percentComplete,
                                choresStatusCopy,
                                partialAllowanceWidgetCopy,
                                allowancePayoutType,
                            )
                        )
                    }
                }
            }
            is FetchedChoresInformation.Error -> previousModel.copy(
                recurringChoresStatus = RecurringChoresStatus.UNKNOWN
            ).apply {
                // The failure branch above resets recurringChoresStatus to UNKNOWN, and here it
                // emits the error marker instead of a summary.
                choresPartialSummary.onNext(FetchedChoresInformationDataModel.ErrorDataModel)
            }
            is AllowanceState.SaveAllowanceState -> {
                // Saving copies the current state into the saved baseline, so the two compare
                // equal again; nothing is emitted.
                previousModel.copy(
                    previousSavedAllowanceUiState = previousModel.currentAllowanceUiState
                )
            }
            is AllowanceState.AllowanceEnabledUpdated -> previousModel.apply {
                // Only the enabled flag is emitted; the model and its UI states stay the same.
                enabledState.onNext(AllowanceDataModel.EnabledStateDataModel(state.enabledStatus))
            }
            is AllowanceState.TotalAmountUpdated -> {
                with(state) {
                    // The state carries the whole recomputed UI state, which replaces the current
                    // one, and the new allocations are emitted as an update rather than an initial
                    // load.
                    previousModel.copy(
                        currentAllowanceUiState = updatedCurrentAllowanceUiState
                    ).apply {
                        paymentAllocations.onNext(
                            UpdatePaymentAllocationsDataModel(
                                allowancePaymentAllocations
                            )
                        )
                    }
                }
            }
            is AllowanceState.RecommendedPayoutAmountSet -> with(state) {
                // The state keeps the raw payoutAmount as its total, while the totalAmount emitter
                // gets the header's formatted text and the full header goes to the
                // recommended-amount emitter.
                previousModel.copy(
                    currentAllowanceUiState = previousModel.currentAllowanceUiState.copy(totalAmount = payoutAmount)
                ).apply {
                    totalAmount.onNext(AllowanceDataModel.TotalAmountDataModel(recommendedAmountHeader.formattedRecommendedAmount))
                    recommendedPayoutAmount.onNext(AllowanceDataModel.RecommendedAmountDataModel(recommendedAmountHeader))
                }
            }
            is AllowanceState.AllowanceAllocationUpdated -> {
                // Pairs entries by position, so the incoming list needs at least as many entries
                // as the current one; a shorter list makes get throw, and extra incoming entries
                // are ignored. The percentage goes through toLong, so a fractional value such as
                // 33.7 would be stored as 33.
                val updatedAllocations = previousModel.currentAllowanceUiState.allocations
                    .mapIndexed { index, allowanceAllocation: AllowanceAllocation ->
                        allowanceAllocation.copy(
                            amount = state.allowancePaymentAllocations.allocations
                                .get(index).amount,
                            percentage = BigDecimal.valueOf(
                                state.allowancePaymentAllocations.allocations
                                    .get(index).amountPercentage.toLong()
                            )
                        )
                    }
                // The current state keeps its other fields and only its allocations change, while
                // the full incoming allocation data is emitted.
                previousModel.copy(
                    currentAllowanceUiState = previousModel.currentAllowanceUiState.copy(allocations = updatedAllocations)
                ).apply {
                    paymentAllocations.onNext(
                        UpdatePaymentAllocationsDataModel(
                            state.allowancePaymentAllocations
                        )
                    )
                }
            }
            is AllowanceState.PayoutTypeUpdated -> previousModel.apply {
                // Only emits the new payout type; the model is returned unchanged.
                payoutType.onNext(AllowanceDataModel.PayoutTypeDataModel(state.payoutType))
            }
            is AllowanceState.ScheduleUpdated -> with(state) {
                // The state supplies both the replacement UI state and the schedule value that is
                // emitted.
                previousModel.copy(
                    currentAllowanceUiState = updatedAllowanceUiState
                ).apply {
                    schedule.onNext(AllowanceDataModel.ScheduleDataModel(state.schedule))
                }
            }
            is AllowanceState.ShowDaysOfMonthFlyUp -> {
                // The day-of-month and day-of-week pickers share the scheduleDayFlyUp emitter and
                // are told apart by their wrapper type.
                previousModel.scheduleDayFlyUp.onNext(
                    AllowanceDataModel.ScheduledDayFlyUpDataModel.DayOfMonthDataModel(
                        state.dayOfMonthPickerFlyUpDataModel
                    )
                )
                previousModel
            }
            is AllowanceState.ShowDaysOfWeekFlyUp -> {
                previousModel.scheduleDayFlyUp.onNext(
                    AllowanceDataModel.ScheduledDayFlyUpDataModel.DayOfWeekDataModel(
                        state.singleSelectPickerFlyUpDataModel
                    )
                )
                previousModel
            }
            is AllowanceState.ShowFrequenciesFlyUp -> {
                // Opening a picker changes no UI state, so the same model instance is returned.
                previousModel.frequencyFlyUp.onNext(
                    AllowanceDataModel.FrequencyFlyUpDataModel(
                        state.singleSelectPickerFlyUpDataModel
                    )
                )
                previousModel
            }
            is AllowanceState.PartnerAffiliationUpdated -> {
                // Only emits the affiliation flag; no UI state depends on it here.
                previousModel.partnerAffiliated.onNext(
                    AllowanceDataModel.PartnerAffiliatedDataModel(
                        state.affiliated
                    )
                )
                previousModel
            }
            is AllowanceState.Loading -> {
                // LOADING uses the same visibility emitter that the fetch branches later set to
                // SUCCESS or FAILURE.
                previousModel.visibility.onNext(
                    AllowanceDataModel.VisibilityDataModel(
                        FetchAllowanceStatus.LOADING
                    )
                )
                previousModel
            }
            is AllowanceState.ToastError -> previousModel.apply {
                // Emits the message for a one-off toast and leaves the model unchanged.
                errorToast.onNext(AllowanceDataModel.ErrorToastDataModel(state.message))
            }
            is AllowanceState.ShowDeleteConfirmationDialog -> {
                // The three dialog branches share one dialog emitter; the wrapper type decides
                // which dialog the config belongs to.
                previousModel.dialog.onNext(
                    DeleteAllowanceDialogDataModel(state.dialogConfig)
                )
                previousModel
            }
            is AllowanceState.ShowUnsavedChangesDialog -> {
                previousModel.dialog.onNext(
                    UnsavedChangesDialogDataModel(state.dialogConfig)
                )
                previousModel
            }
            is AllowanceState.ShowInvestSetupConfirmationDialog -> {
                previousModel.dialog.onNext(
                    InvestSetupConfirmationDialogDataModel(state.dialogConfig)
                )
                previousModel
            }
            else -> previousModel
        }
    }
}
