/*
 * Inputs the registration confirmation view model handles: Start carries the verification flags,
 * account type, a nullable user and a permission flag that defaults to false; the two objects are
 * button clicks.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import me.greenlight.platform.core.data.user.legacy.User

sealed class RegistrationConfirmationAction {
    data class Start(
        val needsVerify: Boolean,
        val failedVerify: Boolean,
        val accountType: String,
        val user: User?,
        val requestPushNotificationPermission: Boolean = false,
    ) : RegistrationConfirmationAction()
    object ClickEnableNotifications : RegistrationConfirmationAction()
    object ClickNext : RegistrationConfirmationAction()
}
