/*
 * Defines every result the setup-and-edit flow can emit, each a subtype of BaseState. Outcomes of
 * a specific operation sit in nested sealed classes with one Success and one Error each, so an
 * exhaustive when can tell a username check apart from a child update and from the top-level
 * errors.
 */
package me.greenlight.app.refresh.child.setupandedit

import me.greenlight.api.next.data.api.v1.response.ChildCreateResponse
import me.greenlight.arch.base.BaseState

sealed class SetupEditState : BaseState() {
    object Navigated : SetupEditState()
    object Noop : SetupEditState()
    object GenericError : SetupEditState()
    data class Error(val throwable: Throwable) : SetupEditState()
    data class ErrorMessage(val stringRes: Int) : SetupEditState()

    sealed class CheckIfUsernameAvailable : SetupEditState() {
        data class Success(val usernameAvailable: Boolean) : CheckIfUsernameAvailable()
        data class Error(val error: Throwable) : CheckIfUsernameAvailable()
    }

    sealed class ChildUpdated : SetupEditState() {
        data class Success(val childCreateResponse: ChildCreateResponse) : ChildUpdated()
        data class Error(val t: Throwable) : ChildUpdated()
    }

    data class UsernameChanged(val chars: CharSequence) : SetupEditState()
    /**
     * The phone number is nullable, so consumers must handle a contact selection that carried no
     * number.
     */
    data class OnContactSelected(val phoneNumber: CharSequence?) : SetupEditState()
    object OpenContacts: SetupEditState()
}
