/*
 * Helpers for the OTP code screen: one focuses the input and raises the keyboard, and the other
 * records a screen impression.
 */
package me.greenlight.login.otp

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import me.greenlight.platform.foundation.Analytics

private suspend fun focusAndShowKeyboard(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    // Waits 100 ms after requesting focus before showing the keyboard; a null controller means
    // only focus is requested.
    delay(100L)
    keyboard?.show()
}

private fun impressOtpScreen(analytics: Analytics) {
    LoginAnalytics.impressScreen(analytics, LoginScreen.OTPCodeScreen)
}
