/*
 * Lists the actions the profile-edit screen can dispatch, as a sealed hierarchy on BaseAction so
 * handlers can match every case exhaustively. Actions without data are singletons. Phone, username
 * and email each pair an EditEvents action holding the raw text with an Update action holding the
 * user id and the value to save.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.arch.base.BaseAction

sealed class ChildSettingsEditProfileAction : BaseAction() {
    object Navigated : ChildSettingsEditProfileAction()
    object Noop : ChildSettingsEditProfileAction()

    object Start : ChildSettingsEditProfileAction()

    /**
     * Both name parts travel together, and there is no per-keystroke event for names.
     */
    data class UpdateName(val userId: Int, val firstName: String, val lastName: String) : ChildSettingsEditProfileAction()

    data class PhoneEditEvents(val value: String) : ChildSettingsEditProfileAction()
    data class UpdatePhoneNumber(val userId: Int, val phoneNumber: String) : ChildSettingsEditProfileAction()

    data class UsernameEditEvents(val value: String) : ChildSettingsEditProfileAction()
    data class UpdateUsername(val userId: Int, val username: String) : ChildSettingsEditProfileAction()

    data class EmailEditEvents(val value: String) : ChildSettingsEditProfileAction()
    /**
     * A picked suggestion arrives separately from typed EmailEditEvents text.
     */
    data class ClickSuggestedEmail(val value: String) : ChildSettingsEditProfileAction()
    data class UpdateEmail(val userId: Int, val email: String) : ChildSettingsEditProfileAction()

    data class UpdateDateOfBirth(val userId: Int, val dateOfBirth: String) : ChildSettingsEditProfileAction()

    data class UpdateGender(val userId: Int, val gender: Gender) : ChildSettingsEditProfileAction()

    object ForgotPassword : ChildSettingsEditProfileAction()
    /**
     * currentUserRole is nullable, so handlers must allow for a missing role.
     */
    data class UpdatePassword(val userId: Int, val currentUserRole: Role?, val currentPassword: String, val newPassword: String) : ChildSettingsEditProfileAction()
}
