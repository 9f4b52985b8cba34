/*
 * Shared string constants used as analytics event names, property keys and segment keys.
 */
package me.greenlight.credit.analytics

object CreditAnalytics {

    const val CREDIT_APPLICATION = "credit_application"

    const val NAME = "name"

    const val CREDIT_MEMBER_TYPE_PROPERTY = "member_type"

    // segment keys
    const val SEGMENT_KEYS_SOURCE = "source"
    const val SEGMENT_KEYS_MODULES_PRESENT = "modules_present"
}
