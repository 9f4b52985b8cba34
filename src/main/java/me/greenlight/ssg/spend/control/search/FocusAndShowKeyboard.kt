package me.greenlight.ssg.spend.control.search

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/**
 * Requests focus, then shows the keyboard after a short delay.
 */
suspend fun focusAndShowKeyboard(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    focusRequester.requestFocus()
    // The keyboard is shown 100 ms after focus is requested; keep this order.
    delay(100)
    keyboard?.show()
}
