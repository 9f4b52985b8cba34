/*
 * Carries no fields; all screen output travels as side effects.
 */
package me.greenlight.invest.recurringinvestmentschedule

class RecurringInvestmentScheduleViewState
