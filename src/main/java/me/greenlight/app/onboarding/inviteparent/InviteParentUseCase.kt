/*
 * Declares the use case that turns Invite Parent actions into streams of states. It has one method
 * per handled action type. Each method takes its typed action and returns a Flowable of states,
 * and OpenedContacts and DeniedContactPermission have no method here.
 */
package me.greenlight.app.onboarding.inviteparent

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface InviteParentUseCase : UseCase<InviteParentAction, InviteParentState> {
    fun pickedContact(action: InviteParentAction.PickedContact): Flowable<out InviteParentState>
    fun clickSendRequest(action: InviteParentAction.ClickSendRequest): Flowable<out InviteParentState>
    fun updateUser(action: InviteParentAction.UpdateUser): Flowable<out InviteParentState>
    fun clickPickFromContacts(action: InviteParentAction.PickFromContacts): Flowable<out InviteParentState>
    fun navigated(action: InviteParentAction.Navigated): Flowable<out InviteParentState>
    fun setProgress(action: InviteParentAction.SetProgress): Flowable<out InviteParentState>
    fun noop(action: InviteParentAction.Noop): Flowable<out InviteParentState>
}
