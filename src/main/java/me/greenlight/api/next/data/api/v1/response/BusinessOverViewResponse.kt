/*
 * Wraps one business overview string; with no @SerializedName, its JSON key follows the field
 * name.
 */
package me.greenlight.api.next.data.api.v1.response

data class BusinessOverViewResponse(
    val businessOverview: String
)
