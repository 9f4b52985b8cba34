package me.greenlight.upgrades.plansdashboard.analytics

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent

/**
 * Events for the Plans dashboard. Callers pass only the plan, action or sheet involved; the
 * implementation chooses event names and property keys. Bottom sheet events carry just the sheet
 * title, so two sheets with the same title can't be told apart in the logged data.
 */
interface PlanDashboardAnalytics {
    /**
     * Screen Viewed - Track when the "Plans" Dashboard is viewed by the Primary Member
     */
    fun logScreenViewed(plan: FamilyPlanType)

    /**
     * Plans Tab Selected - Primary Member taps on a plan tab and we take them to the plan that
     * they selected
     */
    fun logTabSelected(plan: FamilyPlanType)

    /**
     * Plans Carousel Swiped - Primary Member swipes the carousel to get more information on the plan
     * and what this plan offers
     */
    fun logPagerSwiped(plan: FamilyPlanType)

    /**
     * Plan Feature Bottom Sheet Opened - Primary Member opens the bottom sheet
     */
    fun logBottomSheetOpened(content: PlansBottomSheetContent)

    /**
     * Plan Feature Bottom Sheet Dismissed - Primary Member dismisses the bottom sheet
     */
    fun logBottomSheetDismissed(content: PlansBottomSheetContent)

    /**
     * Plan CTA Tapped - Primary Member taps on a call to action button.
     */
    fun logCTATapped(action: PlanCtaActionType, plan: FamilyPlanType)

    /**
     * Plan change requested.
     */
    fun logPlanChangeRequested(previousPlan: FamilyPlanType, newPlan: FamilyPlanType)

    /**
     * Plan change executed, together with the action that follows it.
     */
    fun logPlanChangeExecuted(previousPlan: FamilyPlanType, newPlan: FamilyPlanType, nextAction: PlanCtaActionType)

    /**
     * Cancel pending plan requested.
     */
    fun logCancelPendingPlanRequested(plan: FamilyPlanType)

    /**
     * Cancel pending plan executed.
     */
    fun logCancelPendingPlanExecuted(plan: FamilyPlanType)
}
