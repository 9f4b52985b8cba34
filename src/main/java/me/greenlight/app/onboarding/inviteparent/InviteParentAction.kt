/*
 * Defines the inputs the Invite Parent screen sends into its model: contact-permission and
 * contact-picking events, the send-request form, and several signal-only actions. The objects
 * carry no data. PickedContact carries the chosen contact, and ClickSendRequest carries the four
 * form strings.
 */
package me.greenlight.app.onboarding.inviteparent

import me.greenlight.arch.base.BaseAction
import me.greenlight.util.contacts.ContactInfo

/**
 * Every subtype except OpenedContacts and DeniedContactPermission has a matching handler method in
 * InviteParentUseCase.
 */
sealed class InviteParentAction : BaseAction() {
    object OpenedContacts                                                                           : InviteParentAction()

    object DeniedContactPermission                                                                  : InviteParentAction()

    object PickFromContacts                                                                         : InviteParentAction()

    data class PickedContact(
        val contact: ContactInfo
    )                                                                                               : InviteParentAction()

    /**
     * Holds the form text as given, with no validation or trimming here.
     */
    data class ClickSendRequest(
        val childFirstName: String,
        val childLastName: String,
        val parentPhoneNumber: String,
        val personalMessage: String
    ) : InviteParentAction()

    object UpdateUser                                                                               : InviteParentAction()

    object Navigated                                                                                : InviteParentAction()

    object SetProgress                                                                              : InviteParentAction()

    object Noop                                                                                     : InviteParentAction()
}
