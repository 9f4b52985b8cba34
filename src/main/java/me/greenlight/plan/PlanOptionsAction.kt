/*
 * Defines the closed set of actions that the plan options screen can send into its model.
 * Singleton objects stand for actions with no payload. Data classes carry the values an action
 * needs, such as a child id, a URL or a target plan type.
 */
package me.greenlight.plan

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.FamilyPlanType

sealed class PlanOptionsAction : BaseAction() {
    object Start : PlanOptionsAction()
    object Navigated : PlanOptionsAction()
    object Noop : PlanOptionsAction()
    /**
     * A plain Done() sets the flag to false, and two Done values with the same flag compare equal.
     */
    data class Done(val shouldNavigateToMaxStickiestFeature: Boolean = false) : PlanOptionsAction()
    data class StartInvestRiskProfileStatus(val childId: Int, val parentNextRegStep: String) : PlanOptionsAction()
    data class NextRegistrationStep(val childId: Int) : PlanOptionsAction()
    data class ClickGuideToBenefits(val url: String) : PlanOptionsAction()
    object OpenCoveredMobileDevices : PlanOptionsAction()
    object ClickCancelPlanChange : PlanOptionsAction()
    object ClickGotIt : PlanOptionsAction()
    /**
     * Carries the plan type that the dialog is about, so the handler knows which plan the change
     * targets.
     */
    data class ShowPlanChangeDialog(val planToChange: FamilyPlanType) : PlanOptionsAction()
    object ClickConfirmCancelPlanChange : PlanOptionsAction()
    object CheckoutInvestClick : PlanOptionsAction()
    object CheckIfCancelPausePlanAreEnabled : PlanOptionsAction()
    object CheckStarterPlanDetails : PlanOptionsAction()
    object CheckFamilyPlan : PlanOptionsAction()
}
