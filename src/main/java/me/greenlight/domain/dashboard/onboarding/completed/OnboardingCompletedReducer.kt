/*
 * Returns the previous UI model unchanged for every state, so states never change the subjects it
 * holds.
 */
package me.greenlight.domain.dashboard.onboarding.completed

import io.reactivex.functions.BiFunction

class OnboardingCompletedReducer : BiFunction<OnboardingCompletedUiModel, OnboardingCompletedState, OnboardingCompletedUiModel> {
  override fun apply(
    previousModel: OnboardingCompletedUiModel,
    state: OnboardingCompletedState
  ): OnboardingCompletedUiModel {
    return previousModel
  }
}
