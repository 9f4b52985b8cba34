/*
 * Declares the use case that turns each edit-profile action into a stream of states, and the view
 * model hands it to UseCaseTransformer as its action processor. It has one method per action type,
 * each taking that exact subtype, so adding an action means adding a method here and an
 * implementation. Each method returns a Flowable of states.
 */
package me.greenlight.settings.child.settings.profile.edit

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface ChildSettingsEditProfileUseCase : UseCase<ChildSettingsEditProfileAction, ChildSettingsEditProfileState> {
    /**
     * The return type is Flowable<out State>, so an implementation may emit any state subtype and
     * any number of states for one action.
     */
    fun navigated(action: ChildSettingsEditProfileAction.Navigated): Flowable<out ChildSettingsEditProfileState>
    fun updateName(action: ChildSettingsEditProfileAction.UpdateName): Flowable<out ChildSettingsEditProfileState>
    fun updateGender(action: ChildSettingsEditProfileAction.UpdateGender): Flowable<out ChildSettingsEditProfileState>
    fun updatePhoneNumber(action: ChildSettingsEditProfileAction.UpdatePhoneNumber): Flowable<out ChildSettingsEditProfileState>
    fun updateUsername(action: ChildSettingsEditProfileAction.UpdateUsername): Flowable<out ChildSettingsEditProfileState>
    fun updateEmail(action: ChildSettingsEditProfileAction.UpdateEmail): Flowable<out ChildSettingsEditProfileState>
    fun updateDateOfBirth(action: ChildSettingsEditProfileAction.UpdateDateOfBirth): Flowable<out ChildSettingsEditProfileState>
    fun updatePassword(action: ChildSettingsEditProfileAction.UpdatePassword): Flowable<out ChildSettingsEditProfileState>
    fun forgotPassword(action: ChildSettingsEditProfileAction.ForgotPassword): Flowable<out ChildSettingsEditProfileState>
    /**
     * Noop still returns a Flowable of states, so every action type, even a no-op, has a handler
     * with the same shape.
     */
    fun noop(action: ChildSettingsEditProfileAction.Noop): Flowable<out ChildSettingsEditProfileState>
    /**
     * Validation takes the field's edit-event action rather than its Update action, so username,
     * email and phone each have two separate entry points.
     */
    fun validateUsername(action: ChildSettingsEditProfileAction.UsernameEditEvents) : Flowable<out ChildSettingsEditProfileState>
    fun validateEmail(action: ChildSettingsEditProfileAction.EmailEditEvents) : Flowable<out ChildSettingsEditProfileState>
    fun validatePhoneNumber(action: ChildSettingsEditProfileAction.PhoneEditEvents) : Flowable<out ChildSettingsEditProfileState>
}
