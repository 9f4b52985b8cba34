/*
 * Records an analytics impression of the reset-password screen by passing it to the shared login
 * analytics helper.
 */
package me.greenlight.login.password.resetpassword

import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import me.greenlight.platform.foundation.Analytics

fun impressResetPasswordScreen(analytics: Analytics) {
    LoginAnalytics.impressScreen(analytics, LoginScreen.ResetPasswordScreen)
}
