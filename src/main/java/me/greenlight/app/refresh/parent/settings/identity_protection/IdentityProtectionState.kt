/*
 * Lists the outcomes this screen can emit: errors carrying a throwable or a string resource id,
 * plain markers for navigation, no-op, generic error and two click events, and a state carrying a
 * fetched enrollment URL.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import me.greenlight.arch.base.BaseState

sealed class IdentityProtectionState : BaseState() {

    data class Error(val throwable: Throwable) : IdentityProtectionState()
    data class ErrorMessage(val stringRes: Int) : IdentityProtectionState()
    object Navigated : IdentityProtectionState()
    object Noop : IdentityProtectionState()
    object GenericError : IdentityProtectionState()
    object ExperianLoginClicked : IdentityProtectionState()
    object ExperianEnrollmentClicked : IdentityProtectionState()
    data class ExperianEnrollmentUrlFetched(val experianUrl: String) : IdentityProtectionState()
}
