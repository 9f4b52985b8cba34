/*
 * Folds each state emitted by the funding use case into the previous UI model.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import io.reactivex.functions.BiFunction

class BankAccountFundingReducer : BiFunction<BankAccountFundingUiModel, BankAccountFundingState, BankAccountFundingUiModel> {
    companion object {
        private val TAG = BankAccountFundingReducer::class.java.simpleName
    }

    override fun apply(previousModel: BankAccountFundingUiModel, state: BankAccountFundingState): BankAccountFundingUiModel {
        // The when is exhaustive over the sealed state class, so a new state will not compile
        // until it gets a branch here. Only the two success states change the model: a bank-name
        // lookup stores the name, and an added ACH account stores the response. Every other state
        // returns the previous model unchanged, loading is never set here, and verificationNeeded
        // is not copied.
        return when (state) {
            is BankAccountFundingState.BankName.Success -> previousModel.copy(
                bankAccountName = state.name
            )
            is BankAccountFundingState.BankName.Failure -> previousModel
            is BankAccountFundingState.AddAchAccount.Success -> previousModel.copy(
                createdAccount = state.response
            )
            is BankAccountFundingState.AddAchAccount.Failure -> previousModel
            is BankAccountFundingState.SetProgress -> previousModel
            is BankAccountFundingState.UpdateUser -> previousModel
            is BankAccountFundingState.Navigated -> previousModel
            is BankAccountFundingState.Noop -> previousModel
        }
    }
}
