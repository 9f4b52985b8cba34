package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.BiFunction

import me.greenlight.data.util.getUserFriendlyApiError

/**
 * Folds each AddChildState into the previous UI model. The when has no else branch, so every new
 * state must be listed here.
 */
class AddChildReducer : BiFunction<AddChildUiModel, AddChildState, AddChildUiModel> {

    companion object {
        private val TAG = AddChildReducer::class.java.simpleName
    }

    /**
     * Success and Error both set loadingData back to false. Error only sets crashMessage, so any
     * field errors cleared by Loading stay cleared until InputErrors arrives.
     */
    override fun apply(
        previousModel: AddChildUiModel,
        state: AddChildState
    ): AddChildUiModel {
        // Each state changes only the fields it names, and every other field carries over from
        // previousModel. A null appUser in AppUserToggled counts as true. The states grouped at
        // the end return previousModel untouched.
        return when (state) {

            is AddChildState.InputErrors ->
                previousModel.copy(
                    firstNameError = state.firstNameError,
                    lastNameError = state.lastNameError,
                    phoneNumberError = state.phoneNumberError,
                    childGenderError = state.genderError,
                    birthdayError = state.dobError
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
                    changeChildDefaultOverride = state.appUser ?: true
                )

            is AddChildState.AddChild.Success ->
                previousModel.copy(
                    loadingData = false,
                    noticeMessage = state.warningMessage
                )

            // Loading clears the leading message fields and all field errors
            is AddChildState.AddChild.Loading ->
                previousModel.copy(
                    null,
                    null,
                    previousModel.crashMessage,
                    true,
                    firstNameError = null,
                    lastNameError = null,
                    phoneNumberError = null,
                    childGenderError = null,
                    birthdayError = null
                )

            is AddChildState.AddChild.Error ->
                previousModel.copy(
                    loadingData = false,
                    crashMessage = getUserFriendlyApiError(state.error)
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
