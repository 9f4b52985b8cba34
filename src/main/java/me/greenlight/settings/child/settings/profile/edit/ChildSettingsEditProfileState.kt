/*
 * Lists every state the edit-profile screen can move through, as a sealed hierarchy of BaseState
 * that the reducer matches exhaustively. Objects mark events with no data. Data classes carry the
 * error text, the loading target or the per-field edit model that the reducer copies into the UI
 * model.
 */
package me.greenlight.settings.child.settings.profile.edit

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage

sealed class ChildSettingsEditProfileState : BaseState() {
    object Started : ChildSettingsEditProfileState()

    object Noop : ChildSettingsEditProfileState()

    data class Error(
        val error: String
    ) : ChildSettingsEditProfileState()

    object GenericError : ChildSettingsEditProfileState()

    data class ErrorMessage(
        @StringRes val stringRes: Int
    ) : ChildSettingsEditProfileState()

    object Navigated : ChildSettingsEditProfileState()

    /**
     * Both fields have defaults, so Loading() uses the target "default_page_spinner". The reducer
     * copies only target, and loadingMessage defaults to an empty message at ERROR level.
     */
    data class Loading(
        val target: String = "default_page_spinner",
        val loadingMessage: ToastMessage = ToastMessage(
            message = "",
            level = ToastMessage.Level.ERROR
        )
    ) : ChildSettingsEditProfileState()

    /**
     * updatedParent may be null, and updatedSetting defaults to an empty string.
     */
    data class UpdatedUser(
        val updatedParent: User?,
        val updatedSetting: String = ""
    ) : ChildSettingsEditProfileState()

    data class PhoneEditEvents(
        val phoneNumberEditViewUiModel: PhoneNumberEditViewUiModel
    ) : ChildSettingsEditProfileState()

    data class DateEditEvents(val dateEditViewUiModel: DateEditViewUiModel) :
        ChildSettingsEditProfileState()

    data class UsernameEditEvents(val usernameEditViewUiModel: UsernameEditViewUiModel) :
        ChildSettingsEditProfileState()

    data class EmailEditEvents(val editViewUiModel: EmailEditViewUiModel) :
        ChildSettingsEditProfileState()

    data class PasswordEditEvents(val passwordViewUiModel: PasswordViewUiModel) :
        ChildSettingsEditProfileState()
}
