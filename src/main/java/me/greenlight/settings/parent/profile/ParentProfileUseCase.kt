/*
 * Declares the operations that turn profile actions into streams of ParentProfileState.
 * ParentProfileViewModel wraps an implementation in UseCaseTransformer to act as its action
 * processor.
 */
package me.greenlight.settings.parent.profile

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ParentProfileUseCase :
    UseCase<ParentProfileAction, ParentProfileState> {
    /**
     * Takes no action argument, unlike most operations here.
     */
    fun phoneClicked(): Flowable<out ParentProfileState>
    /**
     * Each operation returns a Flowable, so one action may yield several states, such as a loading
     * state followed by a result.
     */
    fun verifyPassword(action: ParentProfileAction.Verify): Flowable<out ParentProfileState>
    fun noop(action: ParentProfileAction.Noop): Flowable<out ParentProfileState>
    fun navigated(action: ParentProfileAction.Navigated): Flowable<out ParentProfileState>
    fun openEntry(action: ParentProfileAction.ClickEntry): Flowable<out ParentProfileState>
    fun forgotPassword(action: ParentProfileAction.ClickForgotPassword): Flowable<out ParentProfileState>
    fun saveUserChanges(action: ParentProfileAction.ClickSaveButton): Flowable<out ParentProfileState>
    fun savePasswordChanges(action: ParentProfileAction.ClickChangePassword): Flowable<out ParentProfileState>
    /**
     * Receives only a place id rather than a whole action.
     */
    fun googlePlaceLookup(placeId: String): Flowable<out ParentProfileState>
    fun validateEmail(action: ParentProfileAction.ValidateEmail): Flowable<out ParentProfileState>
}
