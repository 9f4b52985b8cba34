/*
 * Declares the parent-profile use case, which turns ParentProfileAction values into a stream of
 * ParentProfileState values through the UseCase contract. Each action subtype has its own handler.
 * Every handler returns a Flowable, so one action can produce several states over time, and the
 * `out` variance lets a handler emit any ParentProfileState subtype.
 */
package me.greenlight.app.refresh.parent.settings.profile

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface RefreshParentProfileUseCase : UseCase<ParentProfileAction, ParentProfileState> {
    fun noop(action: ParentProfileAction.Noop): Flowable<out ParentProfileState>
    fun openEntry(action: ParentProfileAction.ClickEntry) : Flowable<out ParentProfileState>
    fun saveUserChanges(action: ParentProfileAction.ClickSaveButton) : Flowable<out ParentProfileState>
    fun navigated(action: ParentProfileAction.Navigated) : Flowable<out ParentProfileState>
    fun validateEmail(action: ParentProfileAction.ValidateEmail) : Flowable<out ParentProfileState>
    fun verifyPassword(action: ParentProfileAction.Verify) : Flowable<out ParentProfileState>
    fun savePasswordChanges(action: ParentProfileAction.ClickChangePassword) : Flowable<out ParentProfileState>
    fun forgotPassword(action: ParentProfileAction.ClickForgotPassword) : Flowable<out ParentProfileState>

}
