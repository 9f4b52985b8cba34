/*
 * Reducer that combines each setup/edit state with the previous UI model. Every state case returns
 * the previous model unchanged, so the UI model never changes because of a state.
 */
package me.greenlight.settings.child.setupandedit

import io.reactivex.functions.BiFunction

class SetupEditReducer : BiFunction<SetupEditUiModel, SetupEditState, SetupEditUiModel> {

    // No state changes the UI model; the previous one is always kept.
    override fun apply(previousModel: SetupEditUiModel, state: SetupEditState): SetupEditUiModel =
        when (state) {
            // Since this when has no else branch, adding a new SetupEditState subtype stops
            // compiling until that subtype is listed here.
            SetupEditState.Navigated,
            SetupEditState.Noop,
            is SetupEditState.CheckIfUsernameAvailable.Error,
            is SetupEditState.CheckIfUsernameAvailable.Success,
            is SetupEditState.UsernameChanged,
            is SetupEditState.OnContactSelected,
            SetupEditState.OpenContacts,
            is SetupEditState.ChildUpdated.Error,
            is SetupEditState.ChildUpdated.Success,
            SetupEditState.PhoneNumberChanged,
            SetupEditState.GenericError,
            SetupEditState.ShowChildGenderPronounFlyUp,
            is SetupEditState.EnableUpdateButton,
            is SetupEditState.ClickGenderOption,
            is SetupEditState.DobChanged,
            is SetupEditState.PasswordChanged,
            is SetupEditState.ErrorMessage,
            is SetupEditState.Error -> previousModel
        }

    companion object {
        private val TAG = SetupEditReducer::class.java.simpleName
    }
}
