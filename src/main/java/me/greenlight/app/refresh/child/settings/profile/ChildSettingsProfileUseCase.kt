/*
 * Contract that maps profile actions to state streams, with separate entry points for the
 * Navigated and Noop actions.
 */
package me.greenlight.app.refresh.child.settings.profile

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ChildSettingsProfileUseCase :
    UseCase<ChildSettingsProfileAction, ChildSettingsProfileState> {
    fun navigated(action: ChildSettingsProfileAction.Navigated): Flowable<out ChildSettingsProfileState>
    fun noop(action: ChildSettingsProfileAction.Noop): Flowable<out ChildSettingsProfileState>
}
