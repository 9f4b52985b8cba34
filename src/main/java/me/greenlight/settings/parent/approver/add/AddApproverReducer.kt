/*
 * Folds each state into the UI model.
 */
package me.greenlight.settings.parent.approver.add

import io.reactivex.functions.BiFunction

class AddApproverReducer : BiFunction<AddApproverUiModel, AddApproverState, AddApproverUiModel> {
    companion object {
        private val TAG = AddApproverReducer::class.java.simpleName
    }

    /**
     * TermsToggled sets termsAccepted. UpdateInfo copies all three names, so UpdateInfo(lastName =
     * null) nulls the model's lastName. ValidateError replaces all three error ids at once, so a
     * null id clears that error. Every other state returns the previous model unchanged.
     */
    override fun apply(previousModel: AddApproverUiModel, state: AddApproverState): AddApproverUiModel {
        return when (state) {
            is AddApproverState.Noop, is AddApproverState.OnContactSelected, is AddApproverState.Navigated -> previousModel

            is AddApproverState.TermsToggled -> previousModel.copy(termsAccepted = state.accepted)

            is AddApproverState.UpdateInfo -> previousModel.copy(firstName = state.firstName, lastName = state.lastName, phoneNumber = state.phoneNumber)

            is AddApproverState.SaveApprover.ValidateError -> previousModel.copy(firstNameErrorMessage = state.firstName, lastNameErrorMessage = state.lastName, phoneNumberErrorMessage = state.phoneNumber)

            is AddApproverState.AddApprover,
            is AddApproverState.PromptAddApprover -> previousModel

            else -> previousModel
        }
    }
}
