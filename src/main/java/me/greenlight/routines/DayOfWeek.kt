/*
 * Days in Calendar order from Sunday, each printed as its first letter.
 */
package me.greenlight.routines

enum class DayOfWeek {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday;

    override fun toString(): String {
        return name.first().toString()
    }
}
