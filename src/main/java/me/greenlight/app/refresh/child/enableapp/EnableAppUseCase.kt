/*
 * Declares one handler per action kind, each turning an EnableAppAction into a Flowable of
 * EnableAppState values under the UseCase contract.
 */
package me.greenlight.app.refresh.child.enableapp

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface EnableAppUseCase : UseCase<EnableAppAction, EnableAppState> {
    /**
     * noop is the only handler here that takes no action argument.
     */
    fun noop(): Flowable<out EnableAppState>
    fun navigated(action: EnableAppAction.Navigated): Flowable<out EnableAppState>

    fun clickEnableAppUsage(action: EnableAppAction.EnableAppUsageClicked): Flowable<out EnableAppState>
    fun checkIfUsernameAvailable(action: EnableAppAction.CheckIfUsernameAvailable): Flowable<out EnableAppState>

    fun clickPickFromContacts(action: EnableAppAction.PickFromContacts): Flowable<out EnableAppState>
    fun pickedContact(action: EnableAppAction.PickedContact): Flowable<out EnableAppState>
}
