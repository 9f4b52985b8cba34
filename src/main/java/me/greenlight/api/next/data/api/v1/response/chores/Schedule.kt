/*
 * Describes one schedule entry of a chore, read by Gson from snake_case JSON keys.
 */
package me.greenlight.api.next.data.api.v1.response.chores

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so absent keys arrive as null.
 */
data class Schedule (
    val day: Int?,
    @SerializedName("is_assigned") val isAssigned: Boolean?,
    @SerializedName("short_day") val shortDay: String?,
    @SerializedName("template_id") val templateId: Int?
)
