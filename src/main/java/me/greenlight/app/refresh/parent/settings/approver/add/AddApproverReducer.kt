/*
 * Builds each new AddApproverUiModel from the previous one and an AddApproverState, using copy to
 * change only the fields that state carries. States that carry nothing to show return the previous
 * model unchanged.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import io.reactivex.functions.BiFunction

class AddApproverReducer : BiFunction<AddApproverUiModel, AddApproverState, AddApproverUiModel> {
    companion object {
        private val TAG: String = AddApproverReducer::class.java.simpleName
    }

    override fun apply(previousModel: AddApproverUiModel, state: AddApproverState): AddApproverUiModel {
        return when (state) {
            is AddApproverState.UpdateInfo -> {
                // termsAccepted and any error messages from an earlier validation are kept,
                // because copy leaves every other field as it was.
                previousModel.copy(firstName = state.firstName, lastName = state.lastName, phoneNumber = state.phoneNumber)
            }
            is AddApproverState.TermsToggled -> {
                previousModel.copy(termsAccepted = state.accepted)
            }
            is AddApproverState.SaveApprover.ValidateError -> {
                // All three error fields are overwritten together, so a message from an earlier
                // attempt does not outlast the next ValidateError.
                previousModel.copy(
                    phoneNumberErrorMessage = state.phoneNumber,
                    lastNameErrorMessage = state.lastName,
                    firstNameErrorMessage = state.firstName
                )
            }
            is AddApproverState.Navigated,
            is AddApproverState.Noop,
            is AddApproverState.AddApprover,
            is AddApproverState.PromptAddApprover,
            is AddApproverState.OnContactSelected -> previousModel
            else -> previousModel
        }
    }
}
