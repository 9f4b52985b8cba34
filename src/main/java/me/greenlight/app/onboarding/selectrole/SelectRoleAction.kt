/*
 * Actions for the role-selection flow: marker objects for navigation, no-op, back and neutral-age
 * logout, plus role clicks carrying an optional phone number.
 */
package me.greenlight.app.onboarding.selectrole

import me.greenlight.arch.base.BaseAction

sealed class SelectRoleAction : BaseAction() {
  object Navigated : SelectRoleAction()
  object Noop : SelectRoleAction()

  object BackButtonPressed : SelectRoleAction()
  object NeutralAgeLogout : SelectRoleAction()
  data class ClickParentRole(val phoneNumber: String?) : SelectRoleAction()
  data class ClickChildRole(val phoneNumber: String?) : SelectRoleAction()
}
