/*
 * Contract that turns AddChildAction subtypes into streams of AddChildState, extending UseCase
 * over those two types. Each method takes one specific action and returns a Flowable of any
 * AddChildState subtype, so one call may emit several states.
 */
package me.greenlight.app.onboarding.addchild

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface AddChildUseCase: UseCase<AddChildAction, AddChildState> {
    fun pickedContact(action: AddChildAction.PickedContact): Flowable<out AddChildState>
    fun clickPickFromContacts(action: AddChildAction.PickFromContacts): Flowable<out AddChildState>
    fun toggleNonAppUser(action: AddChildAction.ToggleAppUser): Flowable<out AddChildState>
    fun updateUser(action: AddChildAction.UpdateUser): Flowable<out AddChildState>
    fun clickAddChildren(action: AddChildAction.ClickAddChildren): Flowable<out AddChildState>
    fun noop(action: AddChildAction.Noop): Flowable<out AddChildState>
    fun setProgress(action: AddChildAction.SetProgress): Flowable<out AddChildState>
    fun navigated(action: AddChildAction.Navigated): Flowable<out AddChildState>
}
