/*
 * Folds each new state into the ui model used by the presenter. A ChildrenLoaded state is wrapped
 * as a data model and emitted on the ui model's subject.
 */
package me.greenlight.domain.dashboard.onboarding.card

import io.reactivex.functions.BiFunction
import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardDataModel
import me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardUiModel

class OnboardingActivateCardReducer : BiFunction<OnboardingActivateCardUiModel, OnboardingActivateCardState, OnboardingActivateCardUiModel> {

    override fun apply(previousModel: OnboardingActivateCardUiModel, state: OnboardingActivateCardState): OnboardingActivateCardUiModel {
        return when (state) {
            is OnboardingActivateCardState.ChildrenLoaded -> {
                previousModel.onboardingActivateCardSubject.onNext(OnboardingActivateCardDataModel.OnboardingActivateCardModel(state.children))
                // The same ui model instance is returned, so the list reaches subscribers only
                // through the subject emission.
                previousModel
            }

            else -> {
                // All other states pass through without changes or emissions.
                previousModel
            }
        }
    }

}
