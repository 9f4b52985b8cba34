/*
 * States that the enable-app use case emits: generic results, nested sealed groups for the
 * app-usage request and the username check, and events for contacts, navigation and username
 * edits.
 */
package me.greenlight.settings.child.enableapp

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User

sealed class EnableAppState : BaseState() {

    object Noop : EnableAppState()

    // Generic
    data class ErrorMessage(@StringRes val stringRes: Int) : EnableAppState()
    /**
     * The phone number is nullable, so consumers must handle a picked contact that has none.
     */
    data class OnContactSelected(val phoneNumber: CharSequence?): EnableAppState()

    object OpenContacts : EnableAppState()

    // Enable App Usage
    sealed class EnableAppUsage : EnableAppState() {

        /**
         * Because EnableAppUsage is sealed, a when over Loading, Success and Error needs no else
         * branch.
         */
        object Loading : EnableAppUsage()

        data class Success(val user: User?, val updatedUser: User?) : EnableAppUsage()

        data class Error(val error: Throwable) : EnableAppUsage()
    }

    // Username available
    sealed class CheckIfUsernameAvailable : EnableAppState() {

        data class Error(val error: Throwable) : CheckIfUsernameAvailable()

        /**
         * A taken username is reported here with false; only a thrown failure becomes Error.
         */
        data class Success(val usernameAvailable: Boolean) : CheckIfUsernameAvailable()
    }

    // Appuser updated
    data class AppUserToggled(val appUser: Boolean? = true): EnableAppState()

    /**
     * Unlike Error, GenericError carries no cause.
     */
    object GenericError: EnableAppState()
    data class Error(val throwable: Throwable): EnableAppState()
    object Navigated : EnableAppState()
    data class UsernameChanged(val chars: CharSequence): EnableAppState()
}
