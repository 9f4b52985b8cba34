/*
 * Defines every outcome the setup/edit use case can emit as a closed set of states. Events without
 * data are singleton objects, while results carrying data are data classes compared by value. The
 * two nested sealed groups each pair a success with an error, so a when over them can be
 * exhaustive.
 */
package me.greenlight.settings.child.setupandedit

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.registration.ChildCreateResponse

sealed class SetupEditState : BaseState() {
    object PhoneNumberChanged : SetupEditState()
    object GenericError : SetupEditState()
    object ShowChildGenderPronounFlyUp : SetupEditState()
    object Noop : SetupEditState()
    object OpenContacts : SetupEditState()
    object Navigated : SetupEditState()
    data class EnableUpdateButton(val enable: Boolean) : SetupEditState()
    data class ClickGenderOption(val gender: Gender) : SetupEditState()
    data class DobChanged(val chars: CharSequence) : SetupEditState()
    data class UsernameChanged(val chars: CharSequence) : SetupEditState()
    /**
     * The phone number is nullable, so consumers must handle a selected contact that has none.
     */
    data class OnContactSelected(val phoneNumber: CharSequence?) : SetupEditState()
    data class PasswordChanged(val chars: CharSequence) : SetupEditState()
    data class ErrorMessage(val stringRes: Int) : SetupEditState()
    sealed class ChildUpdated : SetupEditState() {
        data class Success(val childCreateResponse: ChildCreateResponse) : ChildUpdated()
        data class Error(val t: Throwable) : ChildUpdated()
    }


    /**
     * This is a separate case from ChildUpdated.Error and CheckIfUsernameAvailable.Error, so
     * matching code must use the qualified name it means.
     */
    data class Error(val throwable: Throwable) : SetupEditState()


    sealed class CheckIfUsernameAvailable : SetupEditState() {
        data class Success(val usernameAvailable: Boolean) : CheckIfUsernameAvailable()
        data class Error(val error: Throwable) : CheckIfUsernameAvailable()
    }


}
