package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * One custom chore as the bulk create call returns it.
 */
data class CustomChoreResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("child_id") val childId: Int,
    @SerializedName("name") val name: String
)
