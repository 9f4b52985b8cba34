/*
 * Every event the add-approver screen can send: some carry payloads, such as entered names and
 * phone number, a picked contact or the terms checkbox state, and the rest are stateless
 * singletons.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import me.greenlight.arch.base.BaseAction
import me.greenlight.util.contacts.ContactInfo

sealed class AddApproverAction : BaseAction() {
    object Navigated : AddApproverAction()
    object Noop : AddApproverAction()
    data class ToggleAcceptTerms(val accepted: Boolean) : AddApproverAction()
    data class PickedContact(val contact: ContactInfo) : AddApproverAction()
    data class ClickAddApprover(
        val firstName: CharSequence,
        val lastName: CharSequence,
        val phoneNumber: CharSequence
    ) : AddApproverAction()
    object PickFromContacts : AddApproverAction()
    object DeniedContactPermission : AddApproverAction()
    object OpenedContacts: AddApproverAction()
    object ClickCancelAddApprover : AddApproverAction()
    object ShowConfirmationdialog : AddApproverAction()
    /**
     * Has the same fields as ClickAddApprover but is its own type, so handlers can tell the two
     * apart.
     */
    data class ClickSaveApprover(
        val firstName: CharSequence,
        val lastName: CharSequence,
        val phoneNumber: CharSequence
    ) : AddApproverAction()
}
