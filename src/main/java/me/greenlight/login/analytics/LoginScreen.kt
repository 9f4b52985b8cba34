/*
 * Screens whose views LoginAnalytics.impressScreen turns into one event each.
 */
package me.greenlight.login.analytics

internal enum class LoginScreen {
    SignInScreen,
    ForgotPasswordScreen,
    OTPCodeScreen,
    ResetPasswordScreen,
    ChangePasswordScreen,
}
