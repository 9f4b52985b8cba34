/*
 * User inputs on the invite-parent screen: opening it with an optional user, submitting the four
 * form fields as strings, asking to pick from contacts with the current permission flag, and
 * delivering a possibly null chosen contact.
 */
package me.greenlight.onboarding.inviteparent

import me.greenlight.contacts.ContactInfo
import me.greenlight.platform.core.data.user.legacy.User

sealed class InviteParentUserAction {
    data class ViewScreen(val user: User?) : InviteParentUserAction()
    data class ClickSendButton(val childFirstName: String, val childLastName: String, val parentPhoneNumber: String, val personalMessage: String) : InviteParentUserAction()
    data class PickFromContact(val hasPermission: Boolean) : InviteParentUserAction()
    data class PickContact(val contact: ContactInfo?) : InviteParentUserAction()
}
