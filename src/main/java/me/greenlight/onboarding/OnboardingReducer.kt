/*
 * Folds each state into the UI model: SetActiveUser replaces only the user field through copy, and
 * every other state returns the previous model unchanged.
 */
package me.greenlight.onboarding

import io.reactivex.functions.BiFunction

class OnboardingReducer : BiFunction<OnboardingUiModel, OnboardingState, OnboardingUiModel> {


    override fun apply(
        previousModel: OnboardingUiModel,
        state: OnboardingState
    ): OnboardingUiModel {
        return when (state) {
            is OnboardingState.SetActiveUser -> {
                previousModel.copy(user = state.user)
            }
            else -> previousModel
        }
    }
}
