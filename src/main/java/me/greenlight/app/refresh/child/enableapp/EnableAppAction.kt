/*
 * Actions the enable-app screen sends to its model: a submit carrying the active child plus
 * optional credentials and contact details, username edits and availability checks, contact
 * picking with its permission outcome, an app-user toggle, and navigation or no-op signals.
 */
package me.greenlight.app.refresh.child.enableapp

import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseAction
import me.greenlight.util.contacts.ContactInfo

sealed class EnableAppAction : BaseAction() {
    data class EnableAppUsageClicked(
        val activeChild: ActiveChild,
        val username: String? = null,
        val password: String? = null,
        val phoneNumber: String? = null,
        val email: String? = null
    ) : EnableAppAction()
    data class CheckIfUsernameAvailable(val username: String) : EnableAppAction()
    data class UsernameChanged(val chars: CharSequence) : EnableAppAction()
    object PickFromContacts : EnableAppAction()
    object DeniedContactPermission : EnableAppAction()
    object OpenedContacts : EnableAppAction()
    data class PickedContact(val contact: ContactInfo) : EnableAppAction()
    /**
     * appUser defaults to true and may also be null.
     */
    data class ToggleAppUser(val appUser: Boolean? = true) : EnableAppAction()
    object Navigated : EnableAppAction()
    object Noop : EnableAppAction()
}
