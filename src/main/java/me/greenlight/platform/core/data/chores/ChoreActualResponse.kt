/*
 * Gson-mapped chore record; every parameter defaults, giving a no-arg constructor, so missing JSON
 * keys stay null.
 */
package me.greenlight.platform.core.data.chores

import com.google.gson.annotations.SerializedName

/**
 * dayOfWeeks and hideDivider lack SerializedName, so Gson uses their property names; both are var
 * and may be set after parsing.
 */
data class ChoreActualResponse(
    @SerializedName("_name")
    val _name: String? = null,
    @SerializedName("_description")
    val _description: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("child_id")
    val childId: Int? = null,
    @SerializedName("thedate")
    val thedate: String? = null,
    @SerializedName("template_id")
    val templateId: Int? = null,
    @SerializedName("date_complete")
    val dateComplete: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("ChoreChildTemplate")
    val choreChildTemplate: ChoreChildTemplate? = null,
    var dayOfWeeks: String? = null,
    var hideDivider: Boolean  = false,
){
    /**
     * Empty companion that extension members can attach to.
     */
    companion object
}
