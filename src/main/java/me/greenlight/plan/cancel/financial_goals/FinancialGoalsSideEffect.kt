/*
 * One-off events the financial goals fragment turns into navigation; Navigated triggers nothing.
 */
package me.greenlight.plan.cancel.financial_goals

sealed class FinancialGoalsSideEffect {
    object KeepMyPlanClicked : FinancialGoalsSideEffect()
    object CancelReasonsOpened : FinancialGoalsSideEffect()
    object BeforeYouGoOpened : FinancialGoalsSideEffect()
    object Navigated : FinancialGoalsSideEffect()
}
