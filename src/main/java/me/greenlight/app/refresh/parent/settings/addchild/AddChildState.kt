/*
 * Sealed states for the add-child screen, each a BaseState subtype that stands for one event or
 * result: navigation, field updates and validation errors, contact and gender picking, the
 * create-account inputs, and the outcomes of the add-child request and the username check. Nested
 * sealed classes group each request's results, so a consumer can branch on the group first.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.arch.base.BaseState

sealed class AddChildState : BaseState() {

    // Generic
    object Navigated : AddChildState()
    object Noop : AddChildState()
    /**
     * A plain class, not a data class, so two updates with equal fields still compare unequal;
     * every field defaults to null.
     */
    class UpdateInfo(
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneNumber: String? = null
    ) : AddChildState()

    /**
     * Every error field defaults to null, so an instance can carry only the fields that failed.
     */
    data class InputErrors(
        val firstNameError: Int? = null,
        val lastNameError: Int? = null,
        val phoneNumberError: Int? = null,
        val genderError: Int? = null,
        val dobError: Int? = null
    ) : AddChildState()

    object OpenContacts : AddChildState()
    data class OnContactSelected(
        val phoneNumber: CharSequence?,
        val firstName: CharSequence?,
        val lastName: CharSequence?
    ) : AddChildState()

    object OpenChildGenderPronounFlyUp : AddChildState()
    data class OnGenderPicked(val genderPicked: Gender) : AddChildState()

    // Create Account Flows states
    data class FirstNameChanged(val firstName: String?) : AddChildState()
    /**
     * appUser is nullable, yet it is true when no value is passed.
     */
    data class AppUserToggled(val appUser: Boolean? = true) : AddChildState()
    data class UsernameChanged(val chars: CharSequence) : AddChildState()
    data class TermsToggled(val accepted: Boolean) : AddChildState()

    // Custom Card Flow states
    sealed class CustomCardFlow : AddChildState() {
        data class Started(val child: User) : AddChildState()
    }

    sealed class AddChild : AddChildState() {
        object Loading : AddChild()
        data class Success(
            val user: User,
            val warningMessage: String? = null
        ) : AddChild()

        data class Error(val error: Throwable) : AddChild()
    }

    sealed class CheckIfUsernameAvailable : AddChildState() {
        data class Success(val usernameAvailable: Boolean) : CheckIfUsernameAvailable()
        data class Error(val error: Throwable) : CheckIfUsernameAvailable()
    }
}
