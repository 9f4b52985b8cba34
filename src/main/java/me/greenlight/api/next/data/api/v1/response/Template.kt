/*
 * Gson-mapped chore template for one child, carrying nullable dow_id, standard_chore_id and
 * custom_chore_id values; only id and childId are non-null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * name and _name, like description and _description, come from distinct JSON keys and are stored
 * separately; created_at and updated_at stay unparsed strings.
 */
data class Template(
    @SerializedName("id")
    var id: Int,

    @SerializedName("child_id")
    var childId: Int,

    @SerializedName("dow_id")
    var dowId: Int? = null,

    @SerializedName("standard_chore_id")
    var standardChoreId: Int? = null,

    @SerializedName("custom_chore_id")
    var customChoreId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("_name")
    var _name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("_description")
    var _description: String? = null,

    @SerializedName("is_assigned")
    var isAssigned: Boolean? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,
)
