/*
 * Defines the closed set of states for the plan options flow, each extending BaseState. Singleton
 * objects stand for signals that carry no data, while data classes carry the responses, flags or
 * errors a state needs. Because the class is sealed, a `when` over a PlanOptionsState can be
 * exhaustive without an else branch.
 */
package me.greenlight.plan

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.refresh.family.ActiveChild

sealed class PlanOptionsState : BaseState() {

    /**
     * Objects have a single instance, so any two Noop values are equal; data classes compare by
     * their fields instead.
     */
    object Noop : PlanOptionsState()

    data class StarterPlanDetails(
        val showRewards: Boolean,
        val isInfinityPlanEnabled: Boolean,
        val isInvestingLiteEnabled: Boolean,
    ) : PlanOptionsState()

    data class ErrorMessage(
        val stringRes: Int,
    ) : PlanOptionsState()

    object GenericError : PlanOptionsState()

    data class CheckFamilyPlanDetails(
        val planResponse: CurrentFamilyPricingPlanResponse,
    ) : PlanOptionsState()

    data class ShowPlanChangeDialog(
        val planToChange: FamilyPlanType,
    ) : PlanOptionsState()

    object ShowCancelPlanChangeDialog : PlanOptionsState()

    /**
     * Bundles the current family plan, the plan list and all the flags into one state, so they
     * arrive together.
     */
    data class Start(
        val familyPricingPlanStatus: CurrentFamilyPricingPlanResponse,
        val pricingPlansResponse: List<PricingPlan>,
        val showParentInvest: Boolean,
        val isUserAllowedToModifyPlan: Boolean,
        val isInfinityPlanEnabled: Boolean,
        val isSelectPlanEnabled: Boolean,
        val is2024GSRIncreaseEnabled: Boolean,
    ) : PlanOptionsState()

    object OpenCoveredMobileDevices : PlanOptionsState()

    /**
     * featureEnabled is nullable, so a reader must handle null as well as a string.
     */
    data class CancelPauseAccountChecked(
        val featureEnabled: String?,
    ) : PlanOptionsState()

    object ClickGotIt : PlanOptionsState()

    /**
     * kid may be null, and the state still exists without an ActiveChild.
     */
    data class NavigateToMaxStickiestFeature(
        val kid: ActiveChild?,
    ) : PlanOptionsState()

    data class CheckoutInvestClicked(
        val isCombinedQuestions: Boolean,
    ) : PlanOptionsState()

    data class NextRegistrationStep(
        val nextRegStepResponse: InvestNextRegStepResponse,
    ) : PlanOptionsState()

    /**
     * OnboardingStatusError and Error both hold a Throwable but are distinct types, so a `when`
     * branch for one never matches the other.
     */
    data class OnboardingStatusError(
        val throwable: Throwable,
    ) : PlanOptionsState()

    data class InvestRiskProfileStatusStarted(
        val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
        val parentNextRegStep: String,
    ) : PlanOptionsState()

    data class Error(
        val throwable: Throwable,
    ) : PlanOptionsState()

    data class ShowGuideToBenefits(
        val url: String,
    ) : PlanOptionsState()

    object Navigated : PlanOptionsState()

    object Done : PlanOptionsState()
}
