/*
 * Declares the use case that maps SetupEditAction subtypes to Flowable streams of SetupEditState,
 * with one method per action type. The out projection lets an implementation return a Flowable of
 * any single SetupEditState subtype rather than the base type.
 */
package me.greenlight.app.refresh.child.setupandedit

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface SetupEditUseCase : UseCase<SetupEditAction, SetupEditState> {
    fun navigated(action: SetupEditAction.Navigated): Flowable<out SetupEditState>
    fun noop(action: SetupEditAction.Noop): Flowable<out SetupEditState>

    fun updateChild(action: SetupEditAction.UpdateChild): Flowable<out SetupEditState>
    fun checkIfUsernameAvailable(action: SetupEditAction.CheckIfUsernameAvailable): Flowable<out SetupEditState>

    fun pickedContact(action: SetupEditAction.PickedContact): Flowable<out SetupEditState>
    fun clickPickFromContacts(action: SetupEditAction.PickFromContacts): Flowable<out SetupEditState>
}
