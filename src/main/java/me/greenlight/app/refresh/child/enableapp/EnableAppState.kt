/*
 * Defines the closed set of results the enable-app flow can emit: plain signals, error forms,
 * echoes of user input, and two nested families for the username check and the enable request.
 * Because every case is sealed, a `when` over a state can be exhaustive.
 */
package me.greenlight.app.refresh.child.enableapp

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class EnableAppState : BaseState() {
    object Noop : EnableAppState()
    object GenericError : EnableAppState()
    data class Error(val throwable: Throwable) : EnableAppState()
    data class ErrorMessage(val stringRes: Int) : EnableAppState()

    object Navigated : EnableAppState()
    /**
     * appUser defaults to true when omitted, but callers may still pass null explicitly.
     */
    data class AppUserToggled(val appUser: Boolean?=true) : EnableAppState()
    data class UsernameChanged(val chars: CharSequence) : EnableAppState()
    data class OnContactSelected(val phoneNumber: CharSequence?) : EnableAppState()

    sealed class CheckIfUsernameAvailable : EnableAppState() {
        data class Success(val usernameAvailable: Boolean) : CheckIfUsernameAvailable()
        data class Error(val error: Throwable) : CheckIfUsernameAvailable()
    }

    sealed class EnableAppUsage : EnableAppState() {
        object Loading : EnableAppUsage()
        data class Success(val user: User?, val updatedUser: User?) : EnableAppUsage()
        data class Error(val error: Throwable) : EnableAppUsage()
    }

    object OpenContacts : EnableAppState()
}
