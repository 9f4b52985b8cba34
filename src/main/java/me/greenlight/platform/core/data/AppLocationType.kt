/*
 * Enumerates app locations, each carrying a lowercase wire string that toString returns and
 * fromString matches back case-insensitively.
 */
package me.greenlight.platform.core.data

import java.io.Serializable

enum class AppLocationType(private val value: String): Serializable {
    UNKNOWN      ("unknown"),
    DASHBOARD    ("dashboard"),
    DASHBOARD_REFERRAL    ("dashboardReferral");


    override fun toString(): String { return value }


    companion object {

        /**
         * Null or unmatched input yields UNKNOWN, while "DASHBOARD" in any case returns DASHBOARD.
         */
        fun fromString(string: String?): AppLocationType {
            if (string != null) {
                for (type in values()) {
                    if (string.equals(type.toString(),true)) return type
                }
            }
            return UNKNOWN
        }

    }
}
