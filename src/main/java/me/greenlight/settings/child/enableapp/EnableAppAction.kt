/*
 * Declares every user intent the enable-app screen can dispatch as one sealed BaseAction
 * hierarchy: navigation and no-op markers, an app-user toggle, the submission for an ActiveChild,
 * username checks and edits, and the contact-picking flow from request to permission denial or a
 * picked contact.
 */
package me.greenlight.settings.child.enableapp

import me.greenlight.contacts.ContactInfo
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.refresh.family.ActiveChild

sealed class EnableAppAction : BaseAction() {
    object Navigated : EnableAppAction()
    object Noop : EnableAppAction()
    /**
     * appUser defaults to true when omitted, but null can still be passed explicitly.
     */
    data class ToggleAppUser(val appUser: Boolean? = true) : EnableAppAction()
    /**
     * Only activeChild is required; username, password, phone number and email all default to
     * null.
     */
    data class EnableAppUsageClicked(
        val activeChild: ActiveChild,
        val username: String? = null,
        val password: String? = null,
        val phoneNumber : String? = null,
        val email : String? = null
    ) : EnableAppAction()

    data class CheckIfUsernameAvailable(val username: String) : EnableAppAction()
    data class UsernameChanged(val chars: CharSequence) : EnableAppAction()
    object PickFromContacts : EnableAppAction()
    object OpenedContacts : EnableAppAction()
    object DeniedContactPermission : EnableAppAction()
    data class PickedContact(val contact: ContactInfo) : EnableAppAction()
}
