/*
 * Day-of-month number RecurringFrequency uses to schedule the fifteenth.
 */
package me.greenlight.platform.refresh.invest

const val FIFTEEN = 15
