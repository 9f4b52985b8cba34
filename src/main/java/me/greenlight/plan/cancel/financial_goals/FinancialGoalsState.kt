/*
 * A single object with no data, so rendering has nothing to update.
 */
package me.greenlight.plan.cancel.financial_goals

object FinancialGoalsState
