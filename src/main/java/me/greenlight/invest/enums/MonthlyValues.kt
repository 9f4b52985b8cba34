/*
 * Lists the days of the month a monthly investment can run on, with First as the default.
 */
package me.greenlight.invest.enums

enum class MonthlyValues(val description: String) {
    First("1st of the month"),
    Fifteenth("15th of the month"),
    LastDay("Last day of the month");

    companion object {
        val default = First
    }
}
