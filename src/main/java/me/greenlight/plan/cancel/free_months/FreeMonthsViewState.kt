/*
 * Stateless marker: the screen keeps no view data, so rendering does nothing.
 */
package me.greenlight.plan.cancel.free_months

object FreeMonthsViewState
