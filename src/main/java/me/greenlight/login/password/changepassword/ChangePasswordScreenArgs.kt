/*
 * Carries a Flow and an optional childPartyResourceId into the screen.
 */
package me.greenlight.login.password.changepassword

internal data class ChangePasswordScreenArgs(
  val flow: Flow,
  val childPartyResourceId: String?,
)
