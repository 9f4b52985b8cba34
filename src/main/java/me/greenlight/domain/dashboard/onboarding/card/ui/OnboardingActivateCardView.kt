/*
 * Contract for the activate-card screen: events() streams user actions out, while navigate,
 * renderFromDataModel and renderFromState take state or data back in to drive navigation and
 * rendering.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui

import io.reactivex.Observable

import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardAction
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardState

interface OnboardingActivateCardView {
    fun events(): Observable<OnboardingActivateCardAction>

    fun navigate(state: OnboardingActivateCardState)

    fun renderFromDataModel(dataModel: OnboardingActivateCardDataModel)

    fun renderFromState(state: OnboardingActivateCardState, uiModel: OnboardingActivateCardUiModel)
}
