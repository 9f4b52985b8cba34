package me.greenlight.login

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

internal object LoginFeatureToggle {
    /**
     * Controls whether the Google password manager is used
     */
    val googlePasswordManager = FeatureToggle(
        slug = "google-password-manager-v2",
        description = "Use the Google password manager",
    )

    /**
     * Explicitly off by default here; googlePasswordManager omits enabledByDefault and so takes
     * whatever default FeatureToggle declares.
     */
    val showEmail = FeatureToggle(
        slug = "login-v2-email-android",
        description = "Show the email text in the credentials field",
        enabledByDefault = false,
    )

    val validateResetPasswordLink = FeatureToggle(
        slug = "login-reset-pwd-validation-android",
        description = "Controls if reset password link should be validated before navigating to reset password screen",
        enabledByDefault = false,
    )
}
