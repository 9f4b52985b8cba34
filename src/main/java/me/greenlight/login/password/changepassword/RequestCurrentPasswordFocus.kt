/*
 * Focuses the field bound to the given requester, then opens the software keyboard; it suspends,
 * so it must run in a coroutine.
 */
package me.greenlight.login.password.changepassword

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

@OptIn(ExperimentalComposeUiApi::class)
internal suspend fun requestCurrentPasswordFocus(
  focusRequester: FocusRequester,
  controller: SoftwareKeyboardController?,
) {
  focusRequester.requestFocus()
  // Waits briefly after requesting focus before showing the keyboard.
  delay(100)
  // With a null controller the keyboard is not shown.
  controller?.show()
}
