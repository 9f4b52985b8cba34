/*
 * Folds each ChildSettingsEditProfileState into the previous ChildSettingsEditProfileUiModel and
 * returns the model to show next, as an RxJava BiFunction. Most states produce a copy with version
 * raised by one, loading cleared and the one field that state carries. Loading instead sets
 * loading and its target. A few states hand back the previous model itself, with no version bump.
 */
package me.greenlight.settings.child.settings.profile.edit

import io.reactivex.functions.BiFunction

class ChildSettingsEditProfileReducer :
    BiFunction<ChildSettingsEditProfileUiModel, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel> {

    companion object {
        private const val TAG = "ChildSettingsEditProfileReducer"
    }

    /** Apply state to ui model. **/
    override fun apply(
        previousModel: ChildSettingsEditProfileUiModel,
        state: ChildSettingsEditProfileState
    ): ChildSettingsEditProfileUiModel {
        // The when covers every subtype of the sealed state with no else branch, so a new state
        // subtype fails to compile until it is handled here.
        return when (state) {
            is ChildSettingsEditProfileState.Navigated -> {
                // This returns the same instance, so version stays as it was.
                previousModel
            }
            ChildSettingsEditProfileState.Noop -> {
                previousModel
            }
            is ChildSettingsEditProfileState.Error -> {
                // For example, a model at version 3 with loading true, given Error("x"), becomes
                // version 4, loading false, error "x". Later branches copy without touching error,
                // so the error stays until the next Error.
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                    error = state.error
                )
            }
            is ChildSettingsEditProfileState.Started -> {
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                )
            }
            is ChildSettingsEditProfileState.Loading -> {
                // Only Loading sets loading to true. loadingTarget is kept by every later
                // branch, so it still holds the last target after loading ends.
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = true,
                    loadingTarget = state.target
                )
            }
            is ChildSettingsEditProfileState.UpdatedUser -> {
                // The state's updatedParent and updatedSetting are not read here; only version and
                // loading change.
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                )
            }
            is ChildSettingsEditProfileState.PhoneEditEvents -> {
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                    phoneNumberUiModel = state.phoneNumberEditViewUiModel
                )
            }
            is ChildSettingsEditProfileState.UsernameEditEvents -> {
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                    usernameEditViewUiModel = state.usernameEditViewUiModel
                )
            }
            is ChildSettingsEditProfileState.EmailEditEvents -> {
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                    emailEditViewUiModel = state.editViewUiModel
                )
            }
            is ChildSettingsEditProfileState.PasswordEditEvents -> {
                previousModel.copy(
                    version = previousModel.version + 1,
                    loading = false,
                    passwordViewUiModel = state.passwordViewUiModel
                )
            }
            // These three leave the model untouched, so the values they carry, such as the date
            // edit model or the string resource, do not reach it through this reducer.
            ChildSettingsEditProfileState.GenericError,
            is ChildSettingsEditProfileState.ErrorMessage,
            is ChildSettingsEditProfileState.DateEditEvents -> {
                previousModel
            }
        }
    }
}
