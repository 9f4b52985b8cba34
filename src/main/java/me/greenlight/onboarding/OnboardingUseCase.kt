/*
 * Use case that turns onboarding actions into streams of state. Each method handles one action
 * subtype and returns a Flowable of the resulting states.
 */
package me.greenlight.onboarding

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface OnboardingUseCase : UseCase<OnboardingAction, OnboardingState> {
    fun nextStep(action: OnboardingAction.NextStep): Flowable<out OnboardingState>
    fun confirmOrder(action: OnboardingAction.ConfirmOrder): Flowable<out OnboardingState>
    fun setSettingsDeactivationType(action: OnboardingAction.SetSettingsDeactivationType): Flowable<out OnboardingState>
}
