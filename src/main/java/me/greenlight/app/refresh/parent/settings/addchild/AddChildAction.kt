/*
 * Declares the closed set of actions the add-child flow can emit, from username and name edits
 * through contact and gender picking to the final submission. Each one extends BaseAction. Steps
 * with no payload are singleton objects, and the rest are data classes that carry their input.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.arch.base.BaseAction
import me.greenlight.util.contacts.ContactInfo

sealed class AddChildAction : BaseAction() {
    data class UsernameChanged(val chars: CharSequence) : AddChildAction()
    data class CheckIfUsernameAvailable(val username: String) : AddChildAction()
    /**
     * This value can be null, and it is true when no value is given.
     */
    data class ToggleAppUser(val appUser: Boolean? = true) : AddChildAction()
    data class ChangeFirstName(val firstName: CharSequence?) : AddChildAction()
    object ClickSelectChildGender: AddChildAction()
    object PickFromContacts : AddChildAction()
    object DeniedContactPermission : AddChildAction()
    object OpenedContacts : AddChildAction()
    data class PickedContact(val contact: ContactInfo) : AddChildAction()
    data class PickedGender(val genderPicked: Gender) : AddChildAction()
    /**
     * Only the first and last names are required, and every other field defaults to null when it
     * is left out.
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
            val email: String? = null
    ) : AddChildAction()
    object Navigated : AddChildAction()
    object Noop : AddChildAction()


    sealed class CustomCardFlow: AddChildAction() {
        /**
         * Carries the User that the flow starts for.
         */
        data class Start(val child: User): AddChildAction()
    }
}
