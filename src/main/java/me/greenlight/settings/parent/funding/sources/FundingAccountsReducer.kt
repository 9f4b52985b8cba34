/*
 * Turns each FundingAccountsState into the next FundingAccountsUiModel, as an RxJava BiFunction
 * that takes the previous model and one state. Most branches return a copy with only a few fields
 * changed. Navigation and click states return the previous model unchanged. Two branches also push
 * data through subjects held on the model: Refreshed sends the account list and
 * FundingAvailabilityChecked sends the availability flags. Flags such as loading, editing and
 * showExitDialog are set by one state and cleared by a later one, so their value depends on the
 * order in which states arrive.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.functions.BiFunction

class FundingAccountsReducer : BiFunction<FundingAccountsUiModel, FundingAccountsState, FundingAccountsUiModel> {
    companion object {

        private val TAG = FundingAccountsReducer::class.java.simpleName
    }

    /**
     * Keeps no state of its own, so the result depends only on the two arguments. States with no
     * effect on the model are returned unchanged.
     */
    override fun apply(previousModel: FundingAccountsUiModel, state: FundingAccountsState): FundingAccountsUiModel {
        // States without a branch here leave the model as it is.
        return when (state) {
            is FundingAccountsState.Refreshed ->
                previousModel.copy(
                        fundingAccounts = state.fundingAccounts,
                        requiresDebitBillingAddressApproval = state.requiresDebitBillingAddressApproval).also {
                    // Runs on the new copy after its fields are set, so subscribers of
                    // fundingAccountsSubject receive the same list that the returned model now
                    // holds.
                    it.fundingAccountsSubject.onNext(FundingAccountsDataModel.FundingAccountsModel(state.fundingAccounts))
                }
            is FundingAccountsState.OpenEditAchFundingAccount,
            is FundingAccountsState.OpenEditDebitFundingAccount,
            is FundingAccountsState.ClickedVerifyAchFundingAccount,
            is FundingAccountsState.ClickedVerifyDebitFundingAccount -> previousModel
            is FundingAccountsState.SupportRequest -> when (state) {
                // Sending sets sendingSupportRequest to true, and both Error and Success set it
                // back to false. For example, Sending followed by Error gives true and then false.
                FundingAccountsState.SupportRequest.Sending -> previousModel.copy(
                        sendingSupportRequest = true)
                FundingAccountsState.SupportRequest.Error,
                FundingAccountsState.SupportRequest.Success -> previousModel.copy(
                        sendingSupportRequest = false)
            }
            is FundingAccountsState.OpenAddDebitCard,
                is FundingAccountsState.OpenPromptAddFundingAccount,
                FundingAccountsState.AddInstantFundingAccount,
                FundingAccountsState.OpenContactSupport,
                FundingAccountsState.OpenAddAchFundingAccount -> previousModel
            is FundingAccountsState.AchAccountUpdated -> previousModel.copy(
                    achAccountInfo = state.account)
            is FundingAccountsState.DebitAccountUpdated -> previousModel.copy(
                    debitAccountInfo = state.account)
            is FundingAccountsState.UpdateExpiration.Success -> previousModel.copy(
                    editing = false)
            is FundingAccountsState.ClickedEdit -> previousModel.copy(
                    editing = true)
            is FundingAccountsState.LoadedVerifyAccountInfo -> previousModel.copy(
                    fundingAccountItem = state.fundingAccountItem)
            is FundingAccountsState.AddAchAccount.Success -> previousModel.copy(
                    loading = false,
                    createdAccount = state.response)
            is FundingAccountsState.BankName.Success -> {
                // Clears loading together with storing the bank account name, in the same way as
                // AddAchAccount.Success.
                previousModel.copy(loading = false, bankAccountName = state.name)
            }
            is FundingAccountsState.Started -> previousModel.copy(
                    displayedAddress = state.address)
            is FundingAccountsState.UpdateBillingAddress -> previousModel.copy(
                    displayedAddress = state.newAddress)
            is FundingAccountsState.NavigatedUpdateBillingAddress -> previousModel
            is FundingAccountsState.GetDefaultBillingAddress -> previousModel
            is FundingAccountsState.SubmitDebitCardState.Loading -> previousModel.copy(loading = true)
            is FundingAccountsState.SubmitDebitCardState.StartSubmit -> previousModel
            is FundingAccountsState.SubmitDebitCardState.Success -> previousModel.copy(loading = false)
            is FundingAccountsState.SubmitDebitCardState.Failure -> {
                // Failure clears loading just as Success does, so a failed submit does not leave
                // loading set.
                previousModel.copy(loading = false)
            }
            is FundingAccountsState.AmountLoaded -> {
                // Stores only the amount, leaving every other field unchanged.
                previousModel.copy(amountToLoad = state.amount)
            }
            is FundingAccountsState.SubmitSuccess,
            FundingAccountsState.Noop -> previousModel
            // ShowingAddMoney sets addMoneyShowing to true and ShowingChooseAmount sets it to
            // false, so the last of the two states to arrive decides which view is shown.
            FundingAccountsState.ShowingAddMoney -> previousModel.copy(addMoneyShowing = true)
            FundingAccountsState.ShowingChooseAmount -> previousModel.copy(addMoneyShowing = false)
            // ShowingExitDialog and HidingExitDialog set showExitDialog to true and false, so the
            // two states work as a pair.
            FundingAccountsState.ShowingExitDialog -> previousModel.copy(showExitDialog = true)
            FundingAccountsState.HidingExitDialog -> previousModel.copy(showExitDialog = false)
            FundingAccountsState.BackPressed -> previousModel
            is FundingAccountsState.StartWallet -> previousModel.copy(wallet = state.wallet)
            is FundingAccountsState.UpdateBillingAddressInfo-> previousModel
            is FundingAccountsState.TokenizeCardFailure -> previousModel
            is FundingAccountsState.FundingAvailabilityChecked -> previousModel.also {
                // Leaves every field as it is but emits isFundingAvailable and
                // isMaintenanceEnabled on the previous model's fundingAvailability subject.
                it.fundingAvailability.onNext(FundingAccountsDataModel.FundingAvailabilityDataModel(
                        state.isFundingAvailable,
                        state.isMaintenanceEnabled))
            }
            else -> previousModel
        }
    }
}
