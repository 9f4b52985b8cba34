/*
 * Holds one BehaviorSubject for the activate-card model and returns it in a list from
 * getModelSubjects(), so callers can treat model subjects uniformly.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui

import io.reactivex.subjects.BehaviorSubject

class OnboardingActivateCardUiModel(
        val onboardingActivateCardSubject: BehaviorSubject<OnboardingActivateCardDataModel.OnboardingActivateCardModel> = BehaviorSubject.create()
) {
    fun getModelSubjects(): List<BehaviorSubject<out OnboardingActivateCardDataModel>> {
        return listOf(
                onboardingActivateCardSubject
        )
    }

    companion object {
        /**
         * The fresh subject has no initial value, so subscribers get nothing until a model is
         * pushed.
         */
        fun default() = OnboardingActivateCardUiModel()
    }
}
