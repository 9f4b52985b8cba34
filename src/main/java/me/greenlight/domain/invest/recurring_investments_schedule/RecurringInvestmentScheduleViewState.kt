/*
 * Empty view state; the schedule screen communicates only through side effects.
 */
package me.greenlight.domain.invest.recurring_investments_schedule

class RecurringInvestmentScheduleViewState
