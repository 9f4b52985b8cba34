/*
 * Defines the closed set of one-off UI events for the parent invest-for-kids welcome screen. These
 * are navigation targets that carry InvestRewardsData forward, a back action, a plan upgrade
 * dialog, a plan change confirmation and an error toast.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.ui.event.UiEvent

/**
 * Because the class is sealed, every subtype is declared here, so a when over it can be exhaustive
 * without an else branch.
 */
sealed class ParentInvestForKidsWelcomeUiEvent : UiEvent() {
    data class NavigateToInvestRiskQuestions(
        val isCombinedQuestions: Boolean,
        val investRewardsData: InvestRewardsData,
    ) : ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToTermsAndConditions(val investRewardsData: InvestRewardsData) :
        ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToComplianceQuestions(val investRewardsData: InvestRewardsData) :
        ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToChildSelection(val investRewardsData: InvestRewardsData) :
        ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToInvestDashboard(val investRewardsData: InvestRewardsData) :
        ParentInvestForKidsWelcomeUiEvent()

    /**
     * Data-free events are objects, so each is one shared instance.
     */
    object NavigateBack : ParentInvestForKidsWelcomeUiEvent()

    object ShowPlanUpgradeDialog : ParentInvestForKidsWelcomeUiEvent()

    /**
     * Holds both the target and current FamilyPlanType together with the ConfirmationResponse.
     */
    data class ShowPlanChangeConfirmation(
        val planToChange: FamilyPlanType,
        val currentPlan: FamilyPlanType,
        val confirmationResponse: ConfirmationResponse,
    ) :
        ParentInvestForKidsWelcomeUiEvent()

    data class ShowErrorToast(val message: String) : ParentInvestForKidsWelcomeUiEvent()
}
