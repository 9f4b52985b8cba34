/*
 * Declares the use case that maps AddChildAction values to Flowable streams of AddChildState, with
 * one method for each action it handles. The emitted states are the kind the reducer folds into
 * the UI model.
 */
package me.greenlight.settings.parent.addchild

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.settings.parent.addchild.AddChildAction.ChangeFirstName
import me.greenlight.settings.parent.addchild.AddChildAction.CheckIfUsernameAvailable
import me.greenlight.settings.parent.addchild.AddChildAction.ClickAddChild
import me.greenlight.settings.parent.addchild.AddChildAction.CustomCardFlow
import me.greenlight.settings.parent.addchild.AddChildAction.PickFromContacts
import me.greenlight.settings.parent.addchild.AddChildAction.PickedContact
import me.greenlight.settings.parent.addchild.AddChildAction.ToggleAppUser

interface AddChildUseCase : UseCase<AddChildAction, AddChildState> {
  /**
   * The only method here that takes no action argument.
   */
  fun noop(): Flowable<out AddChildState>
  fun clickPickFromContacts(action: PickFromContacts): Flowable<out AddChildState>
  fun pickedContact(action: PickedContact): Flowable<out AddChildState>
  fun clickAddChild(action: ClickAddChild): Flowable<out AddChildState>
  fun changeFirstName(action: ChangeFirstName): Flowable<out AddChildState>
  fun checkIfUsernameAvailable(action: CheckIfUsernameAvailable): Flowable<out AddChildState>
  fun toggleNonAppUser(action: ToggleAppUser): Flowable<out AddChildState>
  /**
   * Accepts only the Start case of CustomCardFlow, not the parent type.
   */
  fun startCustomCardFlow(action: CustomCardFlow.Start): Flowable<out AddChildState>
}
