/*
 * Declares the add-child operations, each taking one action subtype and returning a Flowable of
 * AddChildState. The implementation's perform, required by UseCase, routes every action to one of
 * these handlers or to a fixed state.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface AddChildUseCase : UseCase<AddChildAction, AddChildState> {
    fun clickPickFromContacts(action: AddChildAction.PickFromContacts): Flowable<out AddChildState>
    fun toggleNonAppUser(action: AddChildAction.ToggleAppUser): Flowable<out AddChildState>
    fun clickAddChild(action: AddChildAction.ClickAddChild): Flowable<out AddChildState>
    fun changeFirstName(action: AddChildAction.ChangeFirstName): Flowable<out AddChildState>
    fun pickedContact(action: AddChildAction.PickedContact): Flowable<out AddChildState>
    /**
     * Takes no action and yields the do-nothing state used for actions that need no change.
     */
    fun noop(): Flowable<out AddChildState>
    fun startCustomCardFlow(action: AddChildAction.CustomCardFlow.Start): Flowable<out AddChildState>
    fun checkIfUsernameAvailable(action: AddChildAction.CheckIfUsernameAvailable): Flowable<out AddChildState>
}
