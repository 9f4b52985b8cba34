/*
 * Declares the use case that turns each InviteParentCoppaAction into states, with one method per
 * action type. Each returns a Flowable, so one action may yield any number of states.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface InviteParentCoppaUseCase : UseCase<InviteParentCoppaAction, InviteParentCoppaState> {

  fun clickSendRequest(action: InviteParentCoppaAction.ClickSendRequest): Flowable<out InviteParentCoppaState>

  fun navigated(action: InviteParentCoppaAction.Navigated): Flowable<out InviteParentCoppaState>

  fun noop(action: InviteParentCoppaAction.Noop): Flowable<out InviteParentCoppaState>

  fun setProgress(action: InviteParentCoppaAction.SetProgress): Flowable<out InviteParentCoppaState>
}
