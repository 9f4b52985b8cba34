/*
 * Lists every action the child profile edit screen can send, each a BaseAction subtype. Data-free
 * objects mark lifecycle and navigation steps. The EditEvents classes and ClickSuggestedEmail
 * carry raw text from a field. Each Update class pairs a userId with the new value to save.
 */
package me.greenlight.settings.child.settings.profile.edit

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role

/**
 * Sealed, so a when over these subtypes can be exhaustive without an else branch.
 */
sealed class ChildSettingsEditProfileAction : BaseAction() {
    object Noop : ChildSettingsEditProfileAction()
    object ForgotPassword : ChildSettingsEditProfileAction()
    object Start : ChildSettingsEditProfileAction()
    object Navigated : ChildSettingsEditProfileAction()
    /**
     * As data classes, two events with the same text compare equal.
     */
    data class EmailEditEvents(val value: String) : ChildSettingsEditProfileAction()
    data class UsernameEditEvents(val value: String) : ChildSettingsEditProfileAction()

    data class PhoneEditEvents(val value: String) : ChildSettingsEditProfileAction()
    data class UpdateName(val userId: Int, val firstName: String, val lastName: String) :
        ChildSettingsEditProfileAction()

    /**
     * The role is nullable and may be absent, while both the current and the new password travel
     * in one action.
     */
    data class UpdatePassword(
        val userId: Int,
        val currentUserRole: Role?,
        val currentPassword: String,
        val newPassword: String,
    ) : ChildSettingsEditProfileAction()

    data class UpdatePhoneNumber(val userId: Int, val phoneNumber: String) :
        ChildSettingsEditProfileAction()

    data class UpdateDateOfBirth(val userId: Int, val dateOfBirth: String) :
        ChildSettingsEditProfileAction()

    data class UpdateGender(val userId: Int, val gender: Gender) : ChildSettingsEditProfileAction()
    data class UpdateUsername(val userId: Int, val username: String) :
        ChildSettingsEditProfileAction()
    data class UpdateEmail(val userId: Int, val email: String) : ChildSettingsEditProfileAction()
    data class ClickSuggestedEmail(val value: String) : ChildSettingsEditProfileAction()
}
