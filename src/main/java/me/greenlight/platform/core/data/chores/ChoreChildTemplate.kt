/*
 * Gson model of a child's chore template record. Every property is a nullable var that defaults to
 * null, so a key missing from the JSON leaves that property null. The "_description" and
 * "description" keys map to two separate properties.
 */
package me.greenlight.platform.core.data.chores

import com.google.gson.annotations.SerializedName

data class ChoreChildTemplate(
    @SerializedName("_name") var _name: String? = null,
    @SerializedName("_description") var _description: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("child_id") var childId: Int? = null,
    @SerializedName("dow_id") var dowId: Int? = null,
    @SerializedName("standard_chore_id") var standardChoreId: Int? = null,
    @SerializedName("custom_chore_id") var customChoreId: Int? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("is_assigned") var isAssigned: Boolean? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null
)
