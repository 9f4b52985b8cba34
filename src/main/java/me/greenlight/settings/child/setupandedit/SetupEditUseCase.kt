/*
 * Declares the use case that turns SetupEditAction inputs into streams of SetupEditState. Each
 * method accepts one specific action subtype and returns a Flowable. The out projection lets an
 * implementation emit any state subtype, such as a nested success or error case.
 */
package me.greenlight.settings.child.setupandedit

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface SetupEditUseCase : UseCase<SetupEditAction, SetupEditState> {
    fun checkIfUsernameAvailable(action: SetupEditAction.CheckIfUsernameAvailable): Flowable<out SetupEditState>
    fun updateChild(action: SetupEditAction.UpdateChild): Flowable<out SetupEditState>
    fun clickPickFromContacts(action: SetupEditAction.PickFromContacts): Flowable<out SetupEditState>
    fun pickedContact(action: SetupEditAction.PickedContact): Flowable<out SetupEditState>
    fun navigated(action: SetupEditAction.Navigated): Flowable<out SetupEditState>
    fun noop(action: SetupEditAction.Noop): Flowable<out SetupEditState>
}
