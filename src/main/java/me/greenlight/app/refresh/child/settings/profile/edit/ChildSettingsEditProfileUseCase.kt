/*
 * Declares one handler per action of the edit-profile screen, each mapping a specific
 * ChildSettingsEditProfileAction subtype to a Flowable of states. The view model hands an instance
 * to UseCaseTransformer.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

/**
 * Typed on the screen's action and state, so the view model can pair it with BaseModel and the
 * reducer.
 */
interface ChildSettingsEditProfileUseCase : UseCase<ChildSettingsEditProfileAction, ChildSettingsEditProfileState> {
    /**
     * The out-projected return type lets a handler emit any subtype of
     * ChildSettingsEditProfileState.
     */
    fun noop(action: ChildSettingsEditProfileAction.Noop): Flowable<out ChildSettingsEditProfileState>
    fun navigated(action: ChildSettingsEditProfileAction.Navigated): Flowable<out ChildSettingsEditProfileState>


    /**
     * Validation handlers take the edit-event actions, while the update handlers below take Update
     * actions.
     */
    fun validatePhoneNumber(action: ChildSettingsEditProfileAction.PhoneEditEvents): Flowable<out ChildSettingsEditProfileState>


    fun updateUsername(action: ChildSettingsEditProfileAction.UpdateUsername): Flowable<out ChildSettingsEditProfileState>
    fun updateName(action: ChildSettingsEditProfileAction.UpdateName): Flowable<out ChildSettingsEditProfileState>
    fun updatePassword(action: ChildSettingsEditProfileAction.UpdatePassword): Flowable<out ChildSettingsEditProfileState>
    fun updateEmail(action: ChildSettingsEditProfileAction.UpdateEmail): Flowable<out ChildSettingsEditProfileState>
    fun updatePhoneNumber(action: ChildSettingsEditProfileAction.UpdatePhoneNumber): Flowable<out ChildSettingsEditProfileState>
    fun updateGender(action: ChildSettingsEditProfileAction.UpdateGender): Flowable<out ChildSettingsEditProfileState>

    /**
     * Only date of birth has a dedicated action here; the name, gender and password updates above
     * each take their own action type.
     */
    fun updateDateOfBirth(action: ChildSettingsEditProfileAction.UpdateDateOfBirth): Flowable<out ChildSettingsEditProfileState>
    fun validateUsername(action: ChildSettingsEditProfileAction.UsernameEditEvents): Flowable<out ChildSettingsEditProfileState>
    fun validateEmail(action: ChildSettingsEditProfileAction.EmailEditEvents): Flowable<out ChildSettingsEditProfileState>

    /**
     * Password reset has its own action, separate from UpdatePassword.
     */
    fun forgotPassword(action: ChildSettingsEditProfileAction.ForgotPassword): Flowable<out ChildSettingsEditProfileState>
}
