/*
 * Contract for the confirm-age screen's actions: perform from UseCase takes any ConfirmAgeAction,
 * and each method here handles one action kind and returns a stream of ConfirmAgeState.
 */
package me.greenlight.app.onboarding.confirmage

import io.reactivex.Flowable
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.reactive.usecase.UseCase

interface ConfirmAgeUseCase : UseCase<ConfirmAgeAction, ConfirmAgeState> {
    fun setProgress(action: ConfirmAgeAction.SetProgress): Flowable<out ConfirmAgeState>
    fun navigated(action: ConfirmAgeAction.Navigated): Flowable<out ConfirmAgeState>
    fun noop(action: ConfirmAgeAction.Noop): Flowable<out ConfirmAgeState>
    /**
     * Takes the step itself rather than the action.
     */
    fun nextStep(nextStep: NextRegisterStep): Flowable<out ConfirmAgeState>
    fun clickNext(action: ConfirmAgeAction.ClickNext): Flowable<out ConfirmAgeState>
}
