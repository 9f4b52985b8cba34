/*
 * Actions the financial goals screen dispatches: one screen-view log and two button clicks.
 */
package me.greenlight.plan.cancel.financial_goals

sealed class FinancialGoalsAction {
    object LogScreenViewed : FinancialGoalsAction()
    object ClickKeepMyPlan : FinancialGoalsAction()
    object ClickContinueCancellation : FinancialGoalsAction()
}
