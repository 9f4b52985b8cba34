/*
 * Contract that maps invite-child actions to streams of states, with explicit Flowable handlers
 * for the Navigated and Noop actions.
 */
package me.greenlight.settings.child.invite

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface InviteChildUseCase : UseCase<InviteChildAction, InviteChildState> {

    fun navigated(action: InviteChildAction.Navigated): Flowable<out InviteChildState>

    fun noop(action: InviteChildAction.Noop): Flowable<out InviteChildState>
}
