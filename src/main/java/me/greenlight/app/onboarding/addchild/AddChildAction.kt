/*
 * Events of the add-child screen, dispatched into the add-child model; object cases carry no data,
 * while data classes carry a picked contact, a list position, a toggle value or the children to
 * submit.
 */
package me.greenlight.app.onboarding.addchild

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseAction
import me.greenlight.util.contacts.ContactInfo

sealed class AddChildAction : BaseAction() {
    object Navigated : AddChildAction()
    object Noop : AddChildAction()
    object DeniedContactPermission : AddChildAction()
    object OpenedContacts : AddChildAction()
    data class PickedContact(val contact: ContactInfo) : AddChildAction()
    data class PickFromContacts(val position: Int) : AddChildAction()
    /**
     * Defaults to true when omitted, though null may also be passed.
     */
    data class ToggleAppUser(val appUser: Boolean? = true) : AddChildAction()
    object ClickAddChild : AddChildAction()
    data class ClickAddChildren(val activeUser: User?, val children: List<AddChildViewObject>) : AddChildAction()
    object UpdateUser : AddChildAction()
    object SetProgress : AddChildAction()
}
