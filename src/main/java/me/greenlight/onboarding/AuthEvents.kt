/*
 * Lists authentication analytics events across sign-in, confirmation codes, password reset and
 * password manager use. Each constant carries its human-readable event string.
 */
package me.greenlight.onboarding

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class AuthEvents(val event: String) {
    /**
     * The display string is held in event and does not always mirror the constant name.
     * VOICE_CONFIRMATION_CODE_REQUESTED, for example, maps to "Voice Confirm Code Requested".
     */
    SIGN_IN_SUBMITTED("Sign In Submitted"),
    LOGIN_SUCCESS("Login Success"),
    LOGIN_FAILED("Login Failed"),
    LOGIN_ATTEMPTS_EXCEEDED("Login Attempts Exceeded"),
    LOGIN_PASSWORD_VIEWED("Login Password Viewed"),
    LOGIN_VIEWED("Login Viewed"),
    CONFIRM_CODE_VIEWED("Confirm Code Viewed"),
    CONFIRMATION_CODE_ENTERED("Confirmation Code Entered"),
    VOICE_CONFIRMATION_CODE_REQUESTED("Voice Confirm Code Requested"),
    FORGOT_PASSWORD_CLICKED("Forgot Password Clicked"),
    RESET_PASSWORD_VIEWED("Reset Password Viewed"),
    SETTINGS_CHANGE_PASSWORD_SUBMITTED("Settings Change Password Submitted"),
    LOGIN_PASSWORD_MANAGER_USED("Login Password Manager Used")
}
