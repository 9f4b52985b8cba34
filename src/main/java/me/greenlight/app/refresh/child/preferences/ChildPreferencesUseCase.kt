/*
 * Declares the contract that turns child preference actions into streams of states, with a
 * separate handler for navigation, no-op and toggle actions.
 */
package me.greenlight.app.refresh.child.preferences

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface ChildPreferencesUseCase : UseCase<ChildPreferencesAction, ChildPreferencesState> {
    fun navigated(action: ChildPreferencesAction.Navigated): Flowable<out ChildPreferencesState>
    fun noop(action: ChildPreferencesAction.Noop):           Flowable<out ChildPreferencesState>
    fun toggle(action: ChildPreferencesAction.Toggle):       Flowable<out ChildPreferencesState>
}
