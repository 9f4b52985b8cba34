/*
 * Defines the closed set of states for adding a child: form edits, contact and gender picks,
 * navigation requests, input errors, username checks and the add-child request's loading, success
 * and failure. Every variant extends BaseState through AddChildState, so consumers can branch over
 * them in one exhaustive when.
 */
package me.greenlight.settings.parent.addchild

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User

sealed class AddChildState : BaseState() {
    object Noop : AddChildState()
    /**
     * Plain class rather than data class, so equality is by reference and two instances with equal
     * fields differ; all fields default to null.
     */
    class UpdateInfo(val firstName: String? = null, val lastName: String? = null, val phoneNumber:String? = null) : AddChildState()
    data class FirstNameChanged(val firstName: String?) : AddChildState()
    data class OnContactSelected(val phoneNumber: CharSequence?, val firstName:CharSequence?, val lastName: CharSequence?) : AddChildState()
    data class OnGenderPicked(val genderPicked: Gender) : AddChildState()
    data class UsernameChanged(val chars: CharSequence) : AddChildState()

    object OpenContacts : AddChildState()
    object OpenChildGenderPronounFlyUp : AddChildState()
    object OpenChildCredentialInfoFlyUp : AddChildState()
    object OpenChildrenPrivacySettings : AddChildState()
    object Navigated : AddChildState()

    object Error : AddChildState()
    /**
     * appUser defaults to true when omitted, though null may still be passed.
     */
    data class AppUserToggled(val appUser: Boolean? = true) : AddChildState()

    data class TermsToggled(val accepted:Boolean) : AddChildState()

    data class InputErrors(val firstNameError: Int? = null, val lastNameError: Int? = null, val phoneNumberError:Int? = null, val userNameError:Int? = null, val passwordError:Int? = null, val emailError:Int? = null, val genderError:Int? = null, val dobError:Int? = null ) : AddChildState()
    /**
     * Its nested Error is distinct from the top-level Error object and needs this prefix.
     */
    sealed class CheckIfUsernameAvailable: AddChildState() {
        data class Error(val error:Throwable) : CheckIfUsernameAvailable()
        data class Success(val usernameAvailable: Boolean) : CheckIfUsernameAvailable()
    }
    sealed class CustomCardFlow : AddChildState() {
        data class Started(val child: User) : AddChildState()
    }
    object OpenChildProfileAlreadyExistScreen : AddChildState()

    sealed class AddChild : AddChildState() {
        object Loading : AddChild()
        data class Success(val user: User, val warningMessage: String? = null) : AddChild()
        data class Error(val error: Throwable) : AddChild()
    }
}
