/*
 * Gson model for a delete-category confirmation dialog, holding its title, description and the
 * cancel and confirm button labels.
 */
package me.greenlight.ssg.spend.dashboard.sdui.component

import com.google.gson.annotations.SerializedName

data class DeleteCategoryDialog(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("cancelButtonText") val cancelButtonText: String,
    @SerializedName("confirmButtonText") val confirmButtonText: String
)
