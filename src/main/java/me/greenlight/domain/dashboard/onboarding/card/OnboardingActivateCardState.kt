/*
 * Lists the states the model can produce for this screen: the loaded children list, which child
 * card to activate or manage, the PIN change navigation target, Navigated and Noop.
 */
package me.greenlight.domain.dashboard.onboarding.card

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.useraction.ChildrenListItem

sealed class OnboardingActivateCardState: BaseState() {

    object Noop: OnboardingActivateCardState()

    data class ChildrenLoaded(val children: List<ChildrenListItem>) : OnboardingActivateCardState()

    data class ActivateChildCard(val childId: Int): OnboardingActivateCardState()

    object NavigateToDebitPinChangeForm : OnboardingActivateCardState()

    data class OpenManageCard(val childId: Int): OnboardingActivateCardState()

    object Navigated : OnboardingActivateCardState()
}
