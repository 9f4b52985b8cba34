/*
 * Gson model for one chore record: ids, raw date strings and an optional nested
 * ChoreChildTemplate, plus two mutable properties with no SerializedName that Gson matches only by
 * their own names.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson instances keep
 * hideDivider false and absent fields null, and dates are never parsed here.
 */
data class ChoreActualResponse(
    @SerializedName("_name")
    val _name: String? = null,
    @SerializedName("_description")
    val _description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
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
    var hideDivider: Boolean = false,
)
