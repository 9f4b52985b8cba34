/*
 * Holds the day-of-month number used for the Fifteenth monthly schedule, in a file class named
 * RecurringFrequencyKt.
 */
@file:JvmName("RecurringFrequencyKt")

package me.greenlight.invest.enums

const val FIFTEEN = 15
