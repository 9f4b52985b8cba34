/*
 * Pairs an allowance frequency with its scheduled day, both held as strings.
 */
package me.greenlight.allowance

data class AllowanceSchedule(
    val frequency: String,
    val scheduledDay: String
)
