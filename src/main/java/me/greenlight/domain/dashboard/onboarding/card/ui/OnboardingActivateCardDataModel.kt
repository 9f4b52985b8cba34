/*
 * Sealed data model for the onboarding activate-card screen, carrying the list of children to
 * display.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui

import me.greenlight.useraction.ChildrenListItem

sealed class OnboardingActivateCardDataModel {
    /**
     * Sole variant; the fragment passes its list straight to the children adapter.
     */
    data class OnboardingActivateCardModel(val childrenList: List<ChildrenListItem>) : OnboardingActivateCardDataModel()
}
