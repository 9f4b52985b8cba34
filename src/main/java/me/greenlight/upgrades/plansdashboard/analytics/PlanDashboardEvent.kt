/*
 * Holds the event names for the plan dashboard, one constant for each PlanDashboardAnalytics
 * method.
 */
package me.greenlight.upgrades.plansdashboard.analytics

/**
 * Only the event string is sent, so renaming a constant leaves logged names unchanged, while
 * editing a string starts a new event name.
 */
enum class PlanDashboardEvent(val event: String) {
  SCREEN_VIEWED("Plans Dashboard Screen Viewed"),
  TAB_SELECTED("Plans Tab Selected"),
  CAROUSEL_SWIPED("Plans Carousel Swiped"),
  BOTTOM_SHEET_OPENED("Plan Feature Bottom Sheet Opened"),
  BOTTOM_SHEET_DISMISSED("Plan Feature Bottom Sheet Dismissed"),
  CTA_TAPPED("Plan Cta Tapped"),
  PLAN_CHANGE_REQUESTED("Plan Change Requested"),
  PLAN_CHANGE_EXECUTED("Plan Change Executed"),
  CANCEL_PENDING_PLAN_REQUESTED("Cancel Pending Plan Requested"),
  CANCEL_PENDING_PLAN_EXECUTED("Cancel Pending Plan Executed")
}
