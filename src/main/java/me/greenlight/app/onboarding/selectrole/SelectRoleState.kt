/*
 * Results the use case emits for each action, which reach both the reducer and the view's
 * navigate. OnAccessRequest carries the server's action string and the phone number used.
 */
package me.greenlight.app.onboarding.selectrole

import me.greenlight.arch.base.BaseState

sealed class SelectRoleState : BaseState() {
    object Navigated : SelectRoleState()
    object Noop : SelectRoleState()
    object ConfirmAge : SelectRoleState()
    object BackButtonPressed : SelectRoleState()
    object NeutralAgeLogout : SelectRoleState()
    data class OnAccessRequest(val action: String, val phoneNumber: String) : SelectRoleState()
    data class Error(val t: Throwable) : SelectRoleState()
}
