/*
 * Defines the closed set of inputs the card activation onboarding screen can send to its model;
 * only ClickOnChild carries data, which is the id of the chosen child.
 */
package me.greenlight.domain.dashboard.onboarding.card

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class OnboardingActivateCardAction: BaseAction() {

    object Noop : OnboardingActivateCardAction()

    object LogScreenViewed : OnboardingActivateCardAction()

    object LoadChildren : OnboardingActivateCardAction()

    data class ClickOnChild(val childId: Int) : OnboardingActivateCardAction()

    object ClickCardArrived : OnboardingActivateCardAction()

    object ClickCardNotArrived : OnboardingActivateCardAction()

    object Navigated : OnboardingActivateCardAction()
}
