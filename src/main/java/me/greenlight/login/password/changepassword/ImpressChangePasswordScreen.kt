/*
 * Reports the Change Password screen impression through the shared login analytics helper, so
 * callers supply only the Analytics instance.
 */
package me.greenlight.login.password.changepassword

import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import me.greenlight.platform.foundation.Analytics

/** Fires the [LoginScreen.ChangePasswordScreen] impression event. */
internal fun impressChangePasswordScreen(analytics: Analytics) {
  LoginAnalytics.impressScreen(
    analytics = analytics,
    screen = LoginScreen.ChangePasswordScreen,
  )
}
