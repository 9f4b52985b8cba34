/*
 * Declares a use case that maps each EnableAppAction subtype to a Flowable of EnableAppState, with
 * one method per action; noop alone takes no action argument.
 */
package me.greenlight.settings.child.enableapp

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface EnableAppUseCase : UseCase<EnableAppAction, EnableAppState> {

    /**
     * The out projection lets an implementation return a Flowable of any EnableAppState subtype.
     */
    fun checkIfUsernameAvailable(enableAppAction: EnableAppAction.CheckIfUsernameAvailable): Flowable<out EnableAppState>

    fun clickEnableAppUsage(appUsageClicked: EnableAppAction.EnableAppUsageClicked): Flowable<out EnableAppState>

    fun clickPickFromContacts(pickFromContacts: EnableAppAction.PickFromContacts): Flowable<out EnableAppState>

    fun navigated(navigated: EnableAppAction.Navigated): Flowable<out EnableAppState>

    fun noop(): Flowable<out EnableAppState>

    fun pickedContact(pickedContact: EnableAppAction.PickedContact): Flowable<out EnableAppState>
}
