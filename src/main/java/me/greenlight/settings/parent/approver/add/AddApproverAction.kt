/*
 * Actions the add-approver screen can send to its model, covering form input, terms, contact
 * import and navigation.
 */
package me.greenlight.settings.parent.approver.add

import me.greenlight.contacts.ContactInfo
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class AddApproverAction : BaseAction() {

    /**
     * Dispatched from the confirmation dialog's OK button, with the three fields read again when
     * that button is clicked.
     */
    data class ClickAddApprover(
        val firstName: CharSequence,
        val lastName: CharSequence,
        val phoneNumber: CharSequence
    ) : AddApproverAction()

    /**
     * Emitted by the send-invite button before any confirmation. It leads to the confirmation
     * dialog once the state reaches SaveApprover.Success.
     */
    data class ClickSaveApprover(
        val firstName: CharSequence,
        val lastName: CharSequence,
        val phoneNumber: CharSequence
    ) : AddApproverAction()

    /**
     * The rest are flags with no data, except ToggleAcceptTerms and PickedContact, which carry a
     * value.
     */
    object Navigated : AddApproverAction()

    object ClickWhatCanThisPersonDo : AddApproverAction()

    object Noop : AddApproverAction()

    data class ToggleAcceptTerms(val accepted: Boolean) : AddApproverAction()

    object ClickCancelAddApprover : AddApproverAction()

    object LogSettingAddApprover : AddApproverAction()

    object ShowConfirmationdialog : AddApproverAction()

    data class PickedContact(val contact: ContactInfo) : AddApproverAction()

    object OpenedContacts : AddApproverAction()

    object PickFromContacts : AddApproverAction()

    object DeniedContactPermission : AddApproverAction()
}
