/*
 * Lists, as a closed sealed set, every request the plan details screen can send: status, fee and
 * plan-switch requests carry a FamilyPlanType, and the cancel and drop-down click objects carry no
 * data.
 */
package me.greenlight.plan.v2.details

import me.greenlight.platform.core.data.FamilyPlanType

sealed class PlanDetailsAction {
    data class RetrieveCurrentFamilyPlanStatus(val selectedFamilyPlanType: FamilyPlanType): PlanDetailsAction()
    data class RetrievePlanFee(val plan: FamilyPlanType): PlanDetailsAction()
    /**
     * The optional onDonePopTo defaults to an empty string and matches the field of the same name
     * on ShowPlanChangeDialog.
     */
    data class SwitchPlanTo(val plan: FamilyPlanType, val onDonePopTo: String = "") : PlanDetailsAction()
    object TryToCancelPlanChange : PlanDetailsAction()
    object CancelPlanChange : PlanDetailsAction()
    object InvestInvestingForKidsDropDownClick : PlanDetailsAction()
    object MaxInvestingForKidsDropDownClick : PlanDetailsAction()
    object InvestInvestingForParentsDropDownClick : PlanDetailsAction()
    object MaxInvestingForParentsDropDownClick : PlanDetailsAction()
    object GreenlightCoreToolsDropDownClick : PlanDetailsAction()
    object MaxCoverageDropDownClick : PlanDetailsAction()

    /**
     * Carries no data; the side effect of the same name holds the plans and date.
     */
    object ShowDowngradeNotEligibleFlyUp : PlanDetailsAction()
}
