/*
 * Maps each select-role action to a stream of states, with separate entry points for navigation,
 * no-op and the parent's access request.
 */
package me.greenlight.app.onboarding.selectrole

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface SelectRoleUseCase : UseCase<SelectRoleAction, SelectRoleState> {
    fun navigated(action: SelectRoleAction.Navigated): Flowable<out SelectRoleState>
    fun noop(action: SelectRoleAction.Noop): Flowable<out SelectRoleState>
    fun requestAccess(action: SelectRoleAction.ClickParentRole): Flowable<out SelectRoleState>
}
