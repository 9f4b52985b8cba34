/*
 * Requests focus for a field, then shows the software keyboard.
 */
package me.greenlight.login.password.resetpassword

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun repeatFocusAndShowKeyboard(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    // Waits 100 ms so focus can land first; a null keyboard controller means nothing is shown.
    delay(100)
    keyboard?.show()
}
