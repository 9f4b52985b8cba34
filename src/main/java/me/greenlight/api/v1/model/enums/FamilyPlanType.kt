/*
 * Ties each family plan constant to a lowercase string. toString returns that string, and
 * fromString does the reverse, falling back to UNKNOWN.
 */
package me.greenlight.api.v1.model.enums

import java.io.Serializable

enum class FamilyPlanType(private val value: String) : Serializable {
    UNKNOWN("unknown"),
    STANDARD("standard"),
    INVEST("invest"),
    MAX("max");

    override fun toString(): String {
        return value
    }

    companion object {
        fun fromString(text: String?): FamilyPlanType {
            if (text != null) {
                // Checks constants in declaration order; "MAX" and "max" both return MAX.
                for (type in values()) {
                    if (text.equals(type.toString(), ignoreCase = true)) {
                        return type
                    }
                }
            }
            // Null, or text such as "premium" that matches no value, ends up here.
            return UNKNOWN
        }
    }
}
