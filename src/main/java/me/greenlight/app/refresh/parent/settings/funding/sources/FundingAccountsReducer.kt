/*
 * Folds each funding accounts state into the UI model. apply takes the current model and one
 * state, and returns either the same model or a copy with only the named fields changed. States
 * that only start work elsewhere, and any state not listed, leave the model as it is. Several
 * unrelated flows write one shared loading flag, so whichever of them arrives last sets its value.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.BiFunction

class FundingAccountsReducer : BiFunction<FundingAccountsUiModel, FundingAccountsState, FundingAccountsUiModel> {

    companion object {
        private val TAG = FundingAccountsReducer::class.java.simpleName
    }


    override fun apply(model: FundingAccountsUiModel, state: FundingAccountsState): FundingAccountsUiModel {
        // Each branch builds its result with copy, so fields that a branch does not name keep
        // their values.
        return when (state) {
            is FundingAccountsState.OpenPromptAddFundingAccount,
            is FundingAccountsState.OpenAddAchFundingAccount,
            is FundingAccountsState.OpenContactSupport,
            is FundingAccountsState.Noop -> model

            is FundingAccountsState.Refreshed -> {
                // A refresh replaces only the account list and the billing approval flag. Flags
                // such as loading and editing keep their current values.
                model.copy(
                    fundingAccounts = state.fundingAccounts,
                    requiresDebitBillingAddressApproval = state.requiresDebitBillingAddressApproval
                )
            }

            is FundingAccountsState.OpenEditAchFundingAccount,
            is FundingAccountsState.OpenEditDebitFundingAccount,
            is FundingAccountsState.ClickedVerifyAchFundingAccount,
            is FundingAccountsState.ClickedVerifyDebitFundingAccount -> {
                // Opening the edit or verify screens changes nothing in the model.
                model
            }

            is FundingAccountsState.SupportRequest.Sending -> {
                // Example: Sending sets loading to true, then Error or Success sets it back to
                // false, so a finished request never leaves loading on.
                model.copy(
                    loading = true
                )
            }
            is FundingAccountsState.SupportRequest.Error,
            is FundingAccountsState.SupportRequest.Success -> {
                model.copy(
                    loading = false
                )
            }
            is FundingAccountsState.OpenAddDebitCard,
            is FundingAccountsState.AddInstantFundingAccount -> {
                model
            }
            is FundingAccountsState.AchAccountUpdated -> {
                model.copy(achAccountInfo = state.account)
            }
            is FundingAccountsState.DebitAccountUpdated -> {
                model.copy(debitAccountInfo = state.account)
            }
            is FundingAccountsState.UpdateExpiration.Success -> {
                // editing becomes true on ClickedEdit, and no branch here clears it except a
                // successful expiration update.
                model.copy(editing = false)
            }
            is FundingAccountsState.ClickedEdit -> {
                model.copy(editing = true)
            }
            is FundingAccountsState.LoadedVerifyAccountInfo -> {
                model.copy(fundingAccountItem = state.fundingAccountItem)
            }
            is FundingAccountsState.AddAchAccount.Success -> {
                // Clears the same loading flag that the debit card submit flow uses.
                model.copy(loading = false, createdAccount = state.response)
            }
            is FundingAccountsState.BankName.Success -> {
                // loading is shared. Support requests, debit card submission, ACH creation and
                // bank name results all write this same flag.
                model.copy(loading = false, bankAccountName = state.name)
            }
            is FundingAccountsState.Started -> {
                model.copy(
                    displayedAddress = state.address
                )
            }
            is FundingAccountsState.UpdateBillingAddress -> {
                // Started and UpdateBillingAddress both overwrite displayedAddress, so the later
                // of the two wins. Here the value comes from newAddress, while the presenter reads
                // addressResponse.message from the same state.
                model.copy(
                    displayedAddress = state.newAddress
                )
            }
            is FundingAccountsState.NavigatedUpdateBillingAddress,
            is FundingAccountsState.GetDefaultBillingAddress -> model
            is FundingAccountsState.SubmitDebitCardState.Loading -> {
                // Loading sets the flag and Success or Failure clears it. StartSubmit leaves the
                // model alone, because the presenter reacts to it by asking the main model to
                // tokenize the card.
                model.copy(loading = true)
            }
            is FundingAccountsState.SubmitDebitCardState.StartSubmit -> {
                model
            }
            is FundingAccountsState.SubmitDebitCardState.Success -> {
                model.copy(loading = false)
            }
            is FundingAccountsState.SubmitDebitCardState.Failure -> {
                model.copy(loading = false)
            }
            is FundingAccountsState.AmountLoaded -> {
                model.copy(amountToLoad = state.amount)
            }
            is FundingAccountsState.SubmitSuccess,
            is FundingAccountsState.Noop -> {
                model
            }
            is FundingAccountsState.ShowingAddMoney -> {
                // The presenter's handleBackPressed reads addMoneyShowing to choose between
                // AddMoney and ChooseMoney.
                model.copy(addMoneyShowing = true)
            }
            is FundingAccountsState.ShowingChooseAmount -> {
                model.copy(addMoneyShowing = false)
            }
            is FundingAccountsState.ShowingExitDialog -> {
                // Only ShowingExitDialog and HidingExitDialog change showExitDialog.
                model.copy(showExitDialog = true)
            }
            is FundingAccountsState.HidingExitDialog -> {
                model.copy(showExitDialog = false)
            }
            is FundingAccountsState.BackPressed -> { model }
            is FundingAccountsState.StartWallet -> {
                // StartWallet replaces only the wallet; every other field stays as it was.
                model.copy(wallet = state.wallet)
            }
            is FundingAccountsState.UpdateBillingAddressInfo,
            is FundingAccountsState.TokenizeCardFailure -> model
            else -> model
        }
    }
}
