/*
 * Maps child preference actions to state streams. perform picks a handler by action type: Toggle
 * goes to toggle, Start emits its given preferences at once, Navigated emits one constant state,
 * and any other action emits Noop. Toggle is the only path that uses the repository.
 */
package me.greenlight.app.refresh.child.preferences

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.refresh.child.preferences.ChildPreferencesState.Navigated
import me.greenlight.app.refresh.child.preferences.ChildPreferencesState.SetPreferences
import me.greenlight.app.refresh.child.preferences.ChildPreferencesState.UpdatePreferences
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.UserRepository

/**
 * Holds the repository that toggle hands to the alert preference's apply call.
 */
class ChildPreferencesUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository
) : ChildPreferencesUseCase {

    /**
     * Toggle, Start and Navigated are dispatched here. Every other action yields Noop.
     */
    override fun perform(action: ChildPreferencesAction): Flowable<out ChildPreferencesState> =
        when (action) {
            is ChildPreferencesAction.Toggle    -> toggle(action)
            is ChildPreferencesAction.Start     ->
                Flowable.just(SetPreferences(action.preferences))
            is ChildPreferencesAction.Navigated -> navigated(action)
            else                                -> Flowable.just<ChildPreferencesState>(ChildPreferencesState.Noop)
        }

    /**
     * Ignores the action's contents and emits the single Navigated state.
     */
    override fun navigated(action: ChildPreferencesAction.Navigated): Flowable<out ChildPreferencesState> =
        Flowable.just<ChildPreferencesState>(Navigated)

    override fun noop(action: ChildPreferencesAction.Noop): Flowable<out ChildPreferencesState> =
        Flowable.just<ChildPreferencesState>(ChildPreferencesState.Noop)

    /**
     * Emits Loading with the requested value first. It then emits Success with the result, or
     * Error carrying the opposite of the requested value. For example, enabling (true) that fails
     * yields Loading(pref, true) then Error(err, false). Because onErrorReturn turns a failure
     * into a state, the stream completes normally instead of ending in an error.
     */
    override fun toggle(action: ChildPreferencesAction.Toggle): Flowable<out ChildPreferencesState> =
        action.alertPreference.apply(userRepository, action.enabled)
                .toFlowable()
                .map { UpdatePreferences.Success(it) as ChildPreferencesState }
                // on failure, report the preference back in its previous state
                .onErrorReturn { UpdatePreferences.Error(it, !action.enabled) }
                .startWith(UpdatePreferences.Loading(action.alertPreference, action.enabled))
}
