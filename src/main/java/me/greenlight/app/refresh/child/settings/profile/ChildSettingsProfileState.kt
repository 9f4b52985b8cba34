/*
 * Defines the closed set of results that the profile use case emits for the model to react to.
 * These are one-off navigation and click signals, three error variants, a start result that
 * carries the current user's role, and show and dismiss results for the request dialog.
 */
package me.greenlight.app.refresh.child.settings.profile

import androidx.annotation.StringRes
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.arch.base.BaseState

sealed class ChildSettingsProfileState : BaseState() {
    object Navigated : ChildSettingsProfileState()
    object Noop : ChildSettingsProfileState()
    object GenericError : ChildSettingsProfileState()
    data class Error(val throwable: Throwable) : ChildSettingsProfileState()
    data class ErrorMessage(@StringRes val stringRes: Int) : ChildSettingsProfileState()
    /**
     * The role may be null; the use case copies it unchanged from the Start action.
     */
    data class Started(val currentUserRole: Role?) : ChildSettingsProfileState()
    object ClickName : ChildSettingsProfileState()
    object ClickMobilePhone : ChildSettingsProfileState()
    object ClickUsername : ChildSettingsProfileState()
    object ClickChangePassword : ChildSettingsProfileState()
    object ClickEmailAddress : ChildSettingsProfileState()
    object ClickDateOfBirth : ChildSettingsProfileState()
    object ClickGender : ChildSettingsProfileState()
    /**
     * Holds the string resource id of the option the dialog is about, copied from the
     * ShowRequestDialog action.
     */
    data class ShowRequestDialog(@StringRes val selectedOptionTitle: Int) : ChildSettingsProfileState()
    object DismissRequestDialog : ChildSettingsProfileState()
}
