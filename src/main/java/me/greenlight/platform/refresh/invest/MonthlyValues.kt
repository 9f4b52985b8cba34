/*
 * Monthly schedule options with display text; First is the starting value of
 * RecurringFrequency.MONTHLY.
 */
package me.greenlight.platform.refresh.invest

enum class MonthlyValues(val description: String) {
    First("1st of the month"),
    Fifteenth("15th of the month"),
    LastDay("Last day of the month");

    companion object {
        val default = First
    }
}
