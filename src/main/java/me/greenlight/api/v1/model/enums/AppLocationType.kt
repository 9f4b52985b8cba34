/*
 * Ties each app location constant to a lowercase string. toString returns that string, and
 * fromString turns text back into a constant.
 */
package me.greenlight.api.v1.model.enums

import java.io.Serializable

enum class AppLocationType(private val value: String) : Serializable {
    UNKNOWN("unknown"),
    DASHBOARD("dashboard");

    override fun toString(): String {
        return value
    }

    companion object {
        fun fromString(text: String?): AppLocationType {
            if (text != null) {
                for (type in values()) {
                    // Matching ignores case, so "Dashboard" returns DASHBOARD.
                    if (text.equals(type.toString(), ignoreCase = true)) {
                        return type
                    }
                }
            }
            // Null or unmatched text falls back to UNKNOWN.
            return UNKNOWN
        }
    }
}
