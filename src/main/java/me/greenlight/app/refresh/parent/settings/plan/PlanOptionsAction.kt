/*
 * Defines the closed set of actions the plan options model accepts. Singleton objects carry no
 * data, while data classes carry the values their handling needs, such as a child id or a screen
 * name. Because the class is sealed, a `when` over it can be checked for every case.
 */
package me.greenlight.app.refresh.parent.settings.plan

import me.greenlight.app.refresh.parent.settings.plan.util.ChildToRequestBlackCard
import me.greenlight.arch.base.BaseAction

sealed class PlanOptionsAction : BaseAction() {
    object Start : PlanOptionsAction()
    object Navigated : PlanOptionsAction()
    object Noop : PlanOptionsAction()
    object ShowCancelPlanChangeDialog : PlanOptionsAction()
    object CheckoutInvestClick : PlanOptionsAction()
    object ClickGotIt : PlanOptionsAction()
    object OpenCoveredMobileDevices : PlanOptionsAction()
    object ClickCancelAccount : PlanOptionsAction()
    object CheckFamilyPlan : PlanOptionsAction()

    data class CheckIfCancelPlanIsEnabled(val anonymousID: String) : PlanOptionsAction()
    /**
     * Wraps the whole list of children in a single action rather than dispatching one action per
     * child.
     */
    data class Done(val childrenToOrderBlackCard: List<ChildToRequestBlackCard>) : PlanOptionsAction()
    data class ClickDetails(val detailScreen: String) : PlanOptionsAction()
    data class ShowPlanChangeDialog(val planToChange: String) : PlanOptionsAction()
    data class NextRegistrationStep(val childId: Int) : PlanOptionsAction()
    /**
     * Carries both the child id and the parent's next registration step, so a handler has both
     * values without reading them from elsewhere.
     */
    data class StartInvestRiskProfileStatus(val childId: Int, val parentNextRegStep: String) : PlanOptionsAction()
}
