/*
 * Computes the next add-child ui model from the previous one and an incoming state, returning a
 * copy that changes only the fields that state concerns. Input-error, phone, first-name, app-user
 * and add-child request states update fields. The remaining states, such as navigation, contact,
 * username and gender events, return the previous model unchanged.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.BiFunction

import me.greenlight.data.util.getUserFriendlyApiError

class AddChildReducer : BiFunction<AddChildUiModel, AddChildState, AddChildUiModel> {

    companion object {
        private val TAG = AddChildReducer::class.java.simpleName
    }

    /**
     * Success and Error both set loading back to false. Error only sets error, so any
     * field errors cleared by Loading stay cleared until InputErrors arrives.
     */
    override fun apply(
        previousModel: AddChildUiModel,
        state: AddChildState
    ): AddChildUiModel {
        // The when has no else, so every new state subtype needs a branch here. AppUserToggled
        // with a null appUser yields appUser = true. Loading sets its first four constructor
        // parameters by position, so reordering AddChildUiModel's parameters changes what it sets;
        // it passes previousModel.error as the third argument and true as the fourth. Success
        // touches only loading and warningMessage. Error stores the result of
        // getUserFriendlyApiError rather than the raw error.
        return when (state) {

            is AddChildState.InputErrors ->
                previousModel.copy(
                    firstNameError = state.firstNameError,
                    lastNameError = state.lastNameError,
                    phoneNumberError = state.phoneNumberError,
                    genderError = state.genderError,
                    dobError = state.dobError
                )

            is AddChildState.UpdateInfo ->
                previousModel.copy(
                    phoneNumber = state.phoneNumber
                )

            is AddChildState.FirstNameChanged ->
                previousModel.copy(
                    firstName = state.firstName
                )

            is AddChildState.AppUserToggled ->
                previousModel.copy(
                    appUser = state.appUser ?: true
                )

            is AddChildState.AddChild.Success ->
                previousModel.copy(
                    loading = false,
                    warningMessage = state.warningMessage
                )

            // Loading clears the leading message fields and all field errors
            is AddChildState.AddChild.Loading ->
                previousModel.copy(
                    null,
                    null,
                    previousModel.error,
                    true,
                    firstNameError = null,
                    lastNameError = null,
                    phoneNumberError = null,
                    genderError = null,
                    dobError = null
                )

            is AddChildState.AddChild.Error ->
                previousModel.copy(
                    loading = false,
                    error = getUserFriendlyApiError(state.error)
                )

            is AddChildState.Navigated,
            is AddChildState.TermsToggled,
            is AddChildState.OpenChildGenderPronounFlyUp,
            is AddChildState.OnGenderPicked,
            is AddChildState.CheckIfUsernameAvailable.Success,
            is AddChildState.CheckIfUsernameAvailable.Error,
            is AddChildState.OnContactSelected,
            AddChildState.OpenContacts,
            AddChildState.Noop,
            is AddChildState.UsernameChanged,
            is AddChildState.CustomCardFlow.Started -> previousModel

        }
    }
}
