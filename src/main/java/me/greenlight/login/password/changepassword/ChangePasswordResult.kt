/*
 * Describes a password change outcome: success with a message, or an error shown as a toast or
 * tied to the current password.
 */
package me.greenlight.login.password.changepassword

import me.greenlight.ui.util.UiMessage

internal sealed class ChangePasswordResult {

  data class Success(
    val uiMessage: UiMessage,
  ) : ChangePasswordResult()

  internal sealed class Error: ChangePasswordResult() {

    data class ToastMessage(
      val uiMessage: UiMessage,
    ) : Error()

    data class CurrentPasswordError(
      val uiMessage: UiMessage,
    ) : Error()

  }

}
