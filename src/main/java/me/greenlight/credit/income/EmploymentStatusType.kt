/*
 * Pairs each employment status with a display string resource and an API string, and converts
 * positions (ordinals) and API strings to statuses or positions.
 */
package me.greenlight.credit.income

import me.greenlight.credit.dtc.R

/**
 * Declaration order sets the ordinals used as positions, so reordering constants shifts every
 * position.
 */
enum class EmploymentStatusType(val stringRes: Int, val apiValue: String) {
    EMPLOYED(
        R.string.employment_status_employed,
        "employed"
    ),
    SELF_EMPLOYED(
        R.string.employment_status_self_employed,
        "self_employed"
    ),
    UNEMPLOYED(
        R.string.employment_status_unemployed,
        "unemployed"
    ),
    OTHER(
        R.string.employment_status_other,
        "other"
    );

    companion object {

        /**
         * A position outside 0..3, such as -1 or 4, returns null instead of throwing.
         */
        fun fromPosition(position: Int): EmploymentStatusType? {
            for (value in values()) {
                if (value.ordinal == position) {
                    return value
                }
            }
            return null
        }

        /**
         * Compares exactly, so "self_employed" gives 1 while "Employed" or an unknown string gives
         * null.
         */
        fun fromApiValueToPosition(apiValue: String): Int? {
            for (value in values()) {
                if (value.apiValue == apiValue) {
                    return value.ordinal
                }
            }
            return null
        }
    }
}
