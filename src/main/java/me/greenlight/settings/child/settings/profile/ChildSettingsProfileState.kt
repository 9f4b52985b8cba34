/*
 * Lists every state ChildSettingsProfileReducer can receive. Being sealed, it lets the reducer's
 * when match subtypes by type, with objects for states without data and data classes for those
 * carrying a value.
 */
package me.greenlight.settings.child.settings.profile

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.Role

sealed class ChildSettingsProfileState : BaseState() {
    object Noop : ChildSettingsProfileState()
    object Navigated : ChildSettingsProfileState()
    object ClickName : ChildSettingsProfileState()
    object ClickUsername : ChildSettingsProfileState()
    object ClickMobilePhone : ChildSettingsProfileState()
    object OpenChangePassword : ChildSettingsProfileState()
    object OpenV2ChangePassword : ChildSettingsProfileState()
    object ClickDateOfBirth : ChildSettingsProfileState()
    /**
     * The reducer reads neither isNewExperience nor unspecifiedPronounsEnabled; both clicks only
     * raise the model version.
     */
    data class ClickEmailAddress(val isNewExperience: Boolean) : ChildSettingsProfileState()
    data class ClickGender(val unspecifiedPronounsEnabled: Boolean) : ChildSettingsProfileState()

    /**
     * currentUserRole may be null, and the reducer wraps it unchanged into UserRoleDataModel.
     */
    data class Started(val currentUserRole: Role?, val isSettingsAvailable: Boolean) : ChildSettingsProfileState()
    sealed class EmailVerifiedChecked : ChildSettingsProfileState() {
        object Verified : EmailVerifiedChecked()
        object Unverified : EmailVerifiedChecked()
    }

    data class Error(
        val throwable: Throwable
    ) : ChildSettingsProfileState()

    /**
     * The reducer passes selectedOptionTitle as is into the ShowRequestDialog data model.
     */
    data class ShowRequestDialog(
        val selectedOptionTitle: Int,
    ) : ChildSettingsProfileState()

    object DismissRequestDialog : ChildSettingsProfileState()

    object ContactSupportClicked : ChildSettingsProfileState()
    object GenericError : ChildSettingsProfileState()

    data class ErrorMessage(
        @StringRes val stringRes: Int
    ) : ChildSettingsProfileState()
}
