/*
 * Body of the one-time chore PATCH response, holding an optional count.
 */
package me.greenlight.platform.core.data.chores

import com.google.gson.annotations.SerializedName

data class UpdatedChoreChildOneTime(
    @SerializedName("count")
    val count: Int? = null
)
