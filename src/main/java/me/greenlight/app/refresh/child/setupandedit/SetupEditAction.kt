/*
 * Defines the closed set of inputs the setup-and-edit screen sends to its model. Data classes
 * carry a payload (a username, typed characters, a picked contact or child fields), while objects
 * carry none.
 */
package me.greenlight.app.refresh.child.setupandedit

import me.greenlight.arch.base.BaseAction
import me.greenlight.util.contacts.ContactInfo

sealed class SetupEditAction : BaseAction() {
    data class CheckIfUsernameAvailable(val username: String) : SetupEditAction()
    data class UsernameChanged(val chars: CharSequence) : SetupEditAction()
    data class PickedContact(val contact: ContactInfo) : SetupEditAction()
    /**
     * Only userId is required; every other field is null when omitted.
     */
    data class UpdateChild(
        val userId: String,
        val username: String? = null,
        val password: String? = null,
        val dob: String? = null,
        val gender: String? = null,
        val phoneNumber: String? = null,
        val email: String? = null
    ) : SetupEditAction()
    object PickFromContacts : SetupEditAction()
    object DeniedContactPermission : SetupEditAction()
    object OpenedContacts : SetupEditAction()
    object Navigated : SetupEditAction()
    object Noop : SetupEditAction()
}
