/*
 * Gson model for the template nested in ChoreActualResponse under the key ChoreChildTemplate, with
 * ids, two description fields and timestamps.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so callers can change them after parsing; _description and description
 * come from separate JSON keys, and each stays null independently when absent.
 */
data class ChoreChildTemplate(
    @SerializedName("_name")
    var _name: String? = null,
    @SerializedName("_description")
    var _description: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("child_id")
    var childId: Int? = null,
    @SerializedName("dow_id")
    var dowId: Int? = null,
    @SerializedName("standard_chore_id")
    var standardChoreId: Int? = null,
    @SerializedName("custom_chore_id")
    var customChoreId: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("is_assigned")
    var isAssigned: Boolean? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
)
