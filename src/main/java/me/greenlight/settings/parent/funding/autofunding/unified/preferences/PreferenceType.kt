/*
 * Holds preference type strings as constants; each value equals its name, and types travel as
 * plain String.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences

object PreferenceType {
    const val PPI = "PPI"
    const val ALLOWANCE = "ALLOWANCE"
    const val RECURRING_INVESTMENT_FOR_KIDS = "RECURRING_INVESTMENT_FOR_KIDS"
    const val RECURRING_INVESTMENT_FOR_PARENTS = "RECURRING_INVESTMENT_FOR_PARENTS"
}
