/*
 * Folds each AutofundingState into a new AutofundingUiModel for the autofunding screen. States
 * with nothing to store return the previous model unchanged, and the rest copy their payload into
 * it. The model keeps two sets of values: the selected type and amounts being edited, and the
 * active type and amounts captured at initialization. ToggledTrigger uses the active set to
 * restore the edits when the user switches back.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import io.reactivex.functions.BiFunction

import java.math.BigDecimal

class AutofundingReducer : BiFunction<AutofundingUiModel, AutofundingState, AutofundingUiModel> {
    companion object {
        private val TAG = AutofundingReducer::class.java.simpleName
    }

    override fun apply(previousModel: AutofundingUiModel, state: AutofundingState): AutofundingUiModel {
        var model = previousModel
        // Every branch starts from previousModel and replaces only the fields its state carries,
        // so unrelated fields survive each step.
        when (state) {
            is AutofundingState.Init,
            is AutofundingState.Noop,
            is AutofundingState.SaveAutofunding,
            is AutofundingState.ChildPaymentAutofundingInfoClicked,
            is AutofundingState.ParentWalletAutofundingInfoClicked,
            is AutofundingState.ChildPaymentsAutofundingSourcesLoaded.Error,
            is AutofundingState.BackupAutofundingToggled,
            is AutofundingState.FundingAccountsClicked -> {
            }
            is AutofundingState.BottomSheetClickEvent -> {
                // Copies the picked bottom-sheet account's type, id, title and subtitle into the
                // model.
                val event = state as AutofundingState.BottomSheetClickEvent
                model = previousModel.copy(
                        autofundingAccountType = event.model.type,
                        autofundingAccountId = event.model.accountId,
                        accountTitle = event.model.title,
                        accountSubTitle = event.model.subtitle
                )
            }
            is AutofundingState.UpdateAutofunding -> {
                model = previousModel.copy(
                        selectedAutofundingType = state.type,
                        amount = state.amount,
                        triggerAmount = state.triggerAmount
                )
            }
            is AutofundingState.NavigateBack,
            is AutofundingState.Navigated -> {
            }
            is AutofundingState.ChildPaymentsAutofundingSourcesLoaded.Success -> {
                model = previousModel.copy(
                        childPaymentAutofundingAccounts = state.fundingSources
                )
            }
            is AutofundingState.BackupFundingSourceSet -> {
                model = previousModel.copy(
                        backupFundingSourcePosition = state.position
                )
            }
            is AutofundingState.Initialized -> {
                // Initialization writes the same values into both the selected and the active
                // fields and sets initialized, so the active copy becomes the baseline that later
                // toggles fall back to.
                model = previousModel.copy(
                        initialized = true,
                        selectedAutofundingType = state.type,
                        amount = state.amount,
                        triggerAmount = state.triggerAmount,
                        activeAutofundingType = state.type,
                        activeAmount = state.amount,
                        activeTriggerAmount = state.triggerAmount
                )
            }
            is AutofundingState.StartWallet -> {
                model = previousModel.copy(
                        wallet = state.wallet
                )
            }
            is AutofundingState.ToggledTrigger -> {
                // Example: with active type A, amount 50 and trigger 10, toggling to B gives B
                // with amounts 0 and 0, and toggling back to A restores 50 and 10 from the active
                // fields.
                model = if (state.type != previousModel.selectedAutofundingType) {
                    if (state.type == previousModel.activeAutofundingType) {
                        // Switching back to the active type restores its amounts
                        previousModel.copy(
                                selectedAutofundingType = state.type,
                                amount = previousModel.activeAmount,
                                triggerAmount = previousModel.activeTriggerAmount
                        )
                    } else {
                        previousModel.copy(
                                selectedAutofundingType = state.type,
                                amount = BigDecimal.ZERO,
                                triggerAmount = BigDecimal.ZERO
                        )
                    }
                } else {
                    // Re-selecting the type that is already selected leaves amount and
                    // triggerAmount as they are.
                    previousModel.copy(
                            selectedAutofundingType = state.type
                    )
                }
            }
            else -> {}
        }

        return model
    }
}
