/*
 * Holds the feature toggles that switch login behavior on or off.
 */
package me.greenlight.login

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

internal object LoginFeatureToggle {
    /**
     * Controls whether the Google password manager is used
     */
    val googlePasswordManager = FeatureToggle(
        name = "google-password-manager-v2",
        description = "Use the Google password manager",
    )

    /**
     * Off by default, so the credentials field shows no email text unless the toggle is enabled.
     */
    val showEmail = FeatureToggle(
        name = "login-v2-email-android",
        description = "Show the email text in the credentials field",
        defaultValue = false,
    )

    /**
     * Off by default, so reset links are opened without prior validation.
     */
    val validateResetPasswordLink = FeatureToggle(
        name = "login-reset-pwd-validation-android",
        description = "Controls if reset password link should be validated before navigating to reset password screen",
        defaultValue = false,
    )
}
