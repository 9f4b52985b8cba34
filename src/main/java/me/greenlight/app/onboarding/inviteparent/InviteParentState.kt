/*
 * Lists the results the Invite Parent use case can emit for the reducer. SendRequestClicked is
 * sealed again into Success, which holds the parent-create response, and Error, which holds the
 * failure. A when can match the send outcome as a whole or case by case.
 */
package me.greenlight.app.onboarding.inviteparent

import me.greenlight.api.next.data.api.v1.response.ParentCreateResponse
import me.greenlight.arch.base.BaseState
import me.greenlight.util.contacts.ContactInfo

sealed class InviteParentState : BaseState() {
    sealed class SendRequestClicked : InviteParentState() {
        data class Success(
            val addParentResponse: ParentCreateResponse
        ) : SendRequestClicked()
        data class Error(
            val t: Throwable
        ) : SendRequestClicked()
    }
    /**
     * The reducer copies this contact into the UI model.
     */
    data class UpdateInfo(val contact: ContactInfo)                 : InviteParentState()
    object UpdateUser                                               : InviteParentState()
    object SetProgress                                              : InviteParentState()
    object OpenContacts                                             : InviteParentState()
    object Navigated                                                : InviteParentState()
    object Noop                             : InviteParentState()
}
