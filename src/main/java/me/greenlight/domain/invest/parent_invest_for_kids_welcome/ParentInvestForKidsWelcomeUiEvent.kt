/*
 * Defines the closed set of one-off events a parent invest-for-kids welcome screen can emit: five
 * navigation events that each carry InvestRewardsData forward, a data-free back action, an error
 * toast with its message, and two plan dialogs.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.ui.event.UiEvent

/**
 * Because the class is sealed, a `when` over these events can be exhaustive, so adding a subtype
 * makes every such handler cover it.
 */
sealed class ParentInvestForKidsWelcomeUiEvent : UiEvent() {
    data class NavigateToChildSelection(
        val investRewardsData: InvestRewardsData
    ) : ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToTermsAndConditions(
        val investRewardsData: InvestRewardsData
    ) : ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToInvestRiskQuestions(
        val isCombinedQuestions: Boolean,
        val investRewardsData: InvestRewardsData
    ) : ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToComplianceQuestions(
        val investRewardsData: InvestRewardsData
    ) : ParentInvestForKidsWelcomeUiEvent()

    data class NavigateToInvestDashboard(
        val investRewardsData: InvestRewardsData
    ) : ParentInvestForKidsWelcomeUiEvent()

    /**
     * NavigateBack holds no data, so one object instance serves every emission.
     */
    object NavigateBack : ParentInvestForKidsWelcomeUiEvent()

    data class ShowErrorToast(val message: String) : ParentInvestForKidsWelcomeUiEvent()

    data class ShowPlanUpgradeDialog(
        val upgrades2024GSRIncrease: Boolean
    ) : ParentInvestForKidsWelcomeUiEvent()
    /**
     * One event delivers the target plan, the current plan and the confirmation response together
     * for the handler to present.
     */
    data class ShowPlanChangeConfirmation(
        val planToChange: FamilyPlanType,
        val currentPlan: FamilyPlanType,
        val confirmationResponse: ConfirmationResponse
    ) : ParentInvestForKidsWelcomeUiEvent()
}
