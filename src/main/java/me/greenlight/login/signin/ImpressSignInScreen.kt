/*
 * Records a sign-in screen impression by passing the receiver Analytics and
 * LoginScreen.SignInScreen to LoginAnalytics.impressScreen.
 */
package me.greenlight.login.signin

import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import me.greenlight.platform.foundation.Analytics

private fun Analytics.impressSignInScreen() = LoginAnalytics.impressScreen(this, LoginScreen.SignInScreen)
