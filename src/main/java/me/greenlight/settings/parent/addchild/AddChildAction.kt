/*
 * Enumerates, as a sealed hierarchy of BaseAction subtypes, every action the add-child screen can
 * emit, so a `when` over it can be exhaustive. Singleton objects signal events that carry no data,
 * while data classes carry user input such as form fields, a picked contact, a gender or username
 * text.
 */
package me.greenlight.settings.parent.addchild

import me.greenlight.contacts.ContactInfo
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User

sealed class AddChildAction : BaseAction() {
    object Noop : AddChildAction()

    /**
     * Only the two names are required; every other field defaults to null, and isNonAppUserChecked
     * to false, so the action can be built from a partially filled form.
     */
    data class ClickAddChild(
        val firstName: String,
        val lastName: String,
        val username: String? = null,
        val password: String? = null,
        val appUser: Boolean? = null,
        val phoneNumber: String? = null,
        val dateOfBirth: String? = null,
        val gender: String? = null,
        val isNonAppUserChecked: Boolean = false,
        val email: String? = null
    ) : AddChildAction()

    // Contact picker actions
    object DeniedContactPermission : AddChildAction()
    object OpenedContacts : AddChildAction()
    object PickFromContacts : AddChildAction()
    data class PickedContact(
        val contact: ContactInfo
    ) : AddChildAction()

    data class PickedGender(val genderPicked: Gender) : AddChildAction()
    data class ChangeFirstName(val firstName: CharSequence?) : AddChildAction()
    data class UsernameChanged(val chars: CharSequence) : AddChildAction()
    data class CheckIfUsernameAvailable(val username: String) : AddChildAction()
    /**
     * Built with no argument, appUser is true; null can still be passed explicitly.
     */
    data class ToggleAppUser(val appUser: Boolean? = true) : AddChildAction()
    object ClickSelectChildGender : AddChildAction()
    object Navigated : AddChildAction()

    object ClickChildrenPrivacySettings : AddChildAction()

    object CredentialInfoClicked : AddChildAction()
    data class OpenBrowserError(val exception: Exception) : AddChildAction()

    sealed class CustomCardFlow : AddChildAction() {
        data class Start(val child: User) : AddChildAction()
    }
}
