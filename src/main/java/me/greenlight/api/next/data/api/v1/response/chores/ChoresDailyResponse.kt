/*
 * Wraps a day's chore list together with the JSON's active_chores flag.
 */
package me.greenlight.api.next.data.api.v1.response.chores

import com.google.gson.annotations.SerializedName

data class ChoresDailyResponse (
    val chores: List<Chore>,
    @SerializedName("active_chores") val activeChores: Boolean
)
