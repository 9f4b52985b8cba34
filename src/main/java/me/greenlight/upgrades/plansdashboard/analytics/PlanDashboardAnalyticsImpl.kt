/*
 * Sends plan dashboard analytics by passing each PlanDashboardAnalytics call to the injected
 * Analytics as a single logEvent call with one event name and a small property map. Event names
 * come from PlanDashboardEvent and property keys from the companion constants, so renaming either
 * changes what reaches the analytics data. The class keeps no state, so calls can arrive in any
 * order.
 */
package me.greenlight.upgrades.plansdashboard.analytics

import javax.inject.Inject

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.plansdashboard.components.bottomsheet.PlansBottomSheetContent

class PlanDashboardAnalyticsImpl @Inject constructor(
  private val analytics: Analytics
) : PlanDashboardAnalytics {

  override fun logScreenViewed(plan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.SCREEN_VIEWED.event,
      mapOf(
        PLAN to plan
      )
    )
  }

  /**
   * Unlike the other single-plan events, the selected plan goes under the tabSelected key rather
   * than plan, so queries for this event must read that key.
   */
  override fun logTabSelected(plan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.TAB_SELECTED.event,
      mapOf(
        TAB_SELECTED to plan
      )
    )
  }

  override fun logPagerSwiped(plan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.CAROUSEL_SWIPED.event,
      mapOf(
        PLAN to plan
      )
    )
  }

  /**
   * Only the sheet title is logged, so sheets that share a title can't be told apart; the dismiss
   * event below uses the same key.
   */
  override fun logBottomSheetOpened(content: PlansBottomSheetContent) {
    analytics.logEvent(
      PlanDashboardEvent.BOTTOM_SHEET_OPENED.event,
      mapOf(
        TITLE to content.title
      )
    )
  }

  override fun logBottomSheetDismissed(content: PlansBottomSheetContent) {
    analytics.logEvent(
      PlanDashboardEvent.BOTTOM_SHEET_DISMISSED.event,
      mapOf(
        TITLE to content.title
      )
    )
  }

  /**
   * The action is sent as its value field, while the plan is passed as the FamilyPlanType object
   * itself.
   */
  override fun logCTATapped(action: PlanCtaActionType, plan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.CTA_TAPPED.event,
      mapOf(
        ACTION_TYPE to action.value,
        PLAN to plan
      )
    )
  }

  override fun logPlanChangeRequested(previousPlan: FamilyPlanType, newPlan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.PLAN_CHANGE_REQUESTED.event,
      mapOf(
        PREVIOUS_PLAN to previousPlan,
        NEW_PLAN to newPlan
      )
    )
  }

  override fun logPlanChangeExecuted(
    previousPlan: FamilyPlanType,
    newPlan: FamilyPlanType,
    nextAction: PlanCtaActionType
  ) {
    analytics.logEvent(
      PlanDashboardEvent.PLAN_CHANGE_EXECUTED.event,
      mapOf(
        PREVIOUS_PLAN to previousPlan,
        NEW_PLAN to newPlan,
        NEXT_ACTION to nextAction
      )
    )
  }

  override fun logCancelPendingPlanRequested(plan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.CANCEL_PENDING_PLAN_REQUESTED.event,
      mapOf(
        PLAN to plan
      )
    )
  }

  override fun logCancelPendingPlanExecuted(plan: FamilyPlanType) {
    analytics.logEvent(
      PlanDashboardEvent.CANCEL_PENDING_PLAN_EXECUTED.event,
      mapOf(
        PLAN to plan
      )
    )
  }

  /**
   * PLAN is used by five events, so changing its string renames that property in all of them at
   * once.
   */
  companion object {
    // planDashboard event properties
    const val PLAN = "plan"
    const val TAB_SELECTED = "tabSelected"
    const val TITLE = "title"
    const val ACTION_TYPE = "actionType"
    const val PREVIOUS_PLAN = "previousPlan"
    const val NEW_PLAN = "newPlan"
    const val NEXT_ACTION = "nextAction"
  }
}
