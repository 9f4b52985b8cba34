/*
 * Wraps one flag; with no @SerializedName, Gson uses the property name.
 */
package me.greenlight.platform.core.data.card

data class DigitalCardEligibilityResponse(
    val isDigitalCardEligible: Boolean
)
