/*
 * Serializable FAQ categories whose toString returns their lowercase text value.
 */
package me.greenlight.contentful.models.enums

import java.io.Serializable

enum class FAQType(private val value: String) : Serializable {
    UNKNOWN("unknown"),
    REFERRALS("referrals");

    override fun toString(): String {
        return value
    }
}
