/*
 * Requests focus, waits 100 ms, then shows the soft keyboard when a controller is given.
 */
package me.greenlight.login.signin

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

private suspend fun requestCredentialsFocus(focusRequester: FocusRequester, keyboardController: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    // Suspends here, so callers must run it inside a coroutine.
    delay(100)
    keyboardController?.show()
}
