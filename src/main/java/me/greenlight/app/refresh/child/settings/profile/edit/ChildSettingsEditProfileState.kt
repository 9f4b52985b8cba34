/*
 * Defines the closed set of states that the edit-profile reducer switches on. Objects are
 * payload-free signals. Data classes carry a sub-model for one editable field (phone, username,
 * email, date or password), error text, a loading target, or an updated user.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.base.BaseState

sealed class ChildSettingsEditProfileState : BaseState() {
    /**
     * No Operation / Do Nothing
     */
    object Noop : ChildSettingsEditProfileState()
    /**
     * Triggered to mark the end of an event (e.g., after a navigation event has been responded to)
     */
    object Navigated : ChildSettingsEditProfileState()
    /**
     * Error
     */
    object GenericError : ChildSettingsEditProfileState()

    /**
     * Generic error message
     */
    data class ErrorMessage(val stringRes: Int) : ChildSettingsEditProfileState()
    /**
     * The reducer copies this string into the model's error field and clears loading.
     */
    data class Error(val error: String) : ChildSettingsEditProfileState()
    object Started : ChildSettingsEditProfileState()
    /**
     * The reducer reads only target, copying it to loadingTarget; loadingMessage is not read
     * there.
     */
    data class Loading(
        val target: String = "default_page_spinner",
        val loadingMessage: ToastMessage = ToastMessage("", level = ToastMessage.Level.ERROR)) : ChildSettingsEditProfileState()

    data class PhoneEditEvents(val phoneNumberEditViewUiModel: PhoneNumberEditViewUiModel) : ChildSettingsEditProfileState()
    data class UsernameEditEvents(val usernameEditViewUiModel: UsernameEditViewUiModel) : ChildSettingsEditProfileState()
    data class EmailEditEvents(val editViewUiModel: EmailEditViewUiModel) : ChildSettingsEditProfileState()
    /**
     * The reducer returns the previous model for this state, so its sub-model does not reach the
     * UI model.
     */
    data class DateEditEvents(val dateEditViewUiModel: DateEditViewUiModel) : ChildSettingsEditProfileState()
    data class PasswordEditEvents(val passwordViewUiModel: PasswordViewUiModel) : ChildSettingsEditProfileState()

    /**
     * The reducer reads neither field; it only bumps version and clears loading. The user may be
     * null, and the setting defaults to an empty string.
     */
    data class UpdatedUser(val updatedParent: User?, val updatedSetting: String = "") : ChildSettingsEditProfileState()
}
