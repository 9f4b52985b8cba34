/*
 * Computes the next edit-profile UI model from the previous model and an incoming state, as an
 * RxJava BiFunction. Each state that changes the model is applied through copy, so the previous
 * model is never modified. The matching sub-model or error is carried over from the state, and the
 * loading flag is set or cleared.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import io.reactivex.functions.BiFunction

class ChildSettingsEditProfileReducer : BiFunction<ChildSettingsEditProfileUiModel, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel> {
    companion object {
        private val TAG = ChildSettingsEditProfileReducer::class.java.simpleName
    }

    /**
     * Every branch that changes the model bumps version by exactly one (for example, version 4
     * becomes 5). Only Loading sets loading to true; every other changing branch sets it to false.
     */
    override fun apply(previousModel: ChildSettingsEditProfileUiModel, state: ChildSettingsEditProfileState): ChildSettingsEditProfileUiModel {

        // The when is an expression over a sealed class, so it must be exhaustive, and any new
        // state subtype fails to compile until it gets a branch here.
        return when (state) {
            is ChildSettingsEditProfileState.Started -> previousModel.copy(version = previousModel.version + 1, loading = false)
            is ChildSettingsEditProfileState.UsernameEditEvents -> previousModel.copy(
                version = previousModel.version + 1,
                loading = false,
                usernameEditViewUiModel = state.usernameEditViewUiModel
            )
            is ChildSettingsEditProfileState.Loading -> previousModel.copy(
                version = previousModel.version + 1, loading = true, loadingTarget = state.target)
            is ChildSettingsEditProfileState.Error -> previousModel.copy(version = previousModel.version + 1,
                loading = false, error = state.error)
            // These return the same model instance with version unchanged, so nothing in the model
            // differs from before.
            ChildSettingsEditProfileState.Navigated, ChildSettingsEditProfileState.Noop -> previousModel
            is ChildSettingsEditProfileState.EmailEditEvents -> previousModel.copy(version = previousModel.version + 1,
                loading = false, emailEditViewUiModel = state.editViewUiModel)
            is ChildSettingsEditProfileState.UpdatedUser -> previousModel.copy(version = previousModel.version + 1,
                loading = false)
            is ChildSettingsEditProfileState.PasswordEditEvents -> previousModel.copy(version = previousModel.version + 1,
                loading = false, passwordViewUiModel = state.passwordViewUiModel)
            is ChildSettingsEditProfileState.PhoneEditEvents -> previousModel.copy(version = previousModel.version + 1,
                loading = false, phoneNumberUiModel = state.phoneNumberEditViewUiModel)
            // These states also leave the model untouched. The DateEditEvents payload and the
            // ErrorMessage string resource are not copied into the model here.
            ChildSettingsEditProfileState.GenericError,
            is ChildSettingsEditProfileState.ErrorMessage,
            is ChildSettingsEditProfileState.DateEditEvents -> previousModel
        }
    }
}
