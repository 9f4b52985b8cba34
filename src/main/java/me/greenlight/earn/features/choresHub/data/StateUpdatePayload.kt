/*
 * Request body for status updates, where Gson writes the two ids under snake_case keys and status
 * under its own name.
 */
package me.greenlight.earn.features.choresHub.data

import com.google.gson.annotations.SerializedName

data class StateUpdatePayload(
    @SerializedName("child_id")
    val childId: String,
    @SerializedName("family_uid")
    val familyUid: String,
    val status: String
)
