/*
 * Declares how each screen action becomes a stream of states, with one method per action besides
 * the generic perform. Sign-out has no method here; the implementation handles it directly inside
 * perform.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface RegistrationConfirmationUseCase
    : UseCase<RegistrationConfirmationAction, RegistrationConfirmationState> {

    fun clickNext(action: RegistrationConfirmationAction.ClickNext): Flowable<out RegistrationConfirmationState>

    fun navigated(action: RegistrationConfirmationAction.Navigated): Flowable<out RegistrationConfirmationState>

    fun noop(action: RegistrationConfirmationAction.Noop): Flowable<out RegistrationConfirmationState>

    fun setProgress(action: RegistrationConfirmationAction.SetProgress): Flowable<out RegistrationConfirmationState>

}
