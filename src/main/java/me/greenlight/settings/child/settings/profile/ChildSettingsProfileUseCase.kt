/*
 * Declares the contract that turns profile actions into state streams, adding Navigated and Noop
 * handlers to the perform entry point inherited from UseCase.
 */
package me.greenlight.settings.child.settings.profile

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileAction.Navigated
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileAction.Noop

interface ChildSettingsProfileUseCase : UseCase<ChildSettingsProfileAction, ChildSettingsProfileState> {
    fun navigated(action: Navigated): Flowable<out ChildSettingsProfileState>
    fun noop(action: Noop): Flowable<out ChildSettingsProfileState>
}
