/*
 * Dialog texts for deleting a category, each property read from the JSON key of the same name
 * through Gson.
 */
package me.greenlight.ssg.save.dashboard.sdui.component

import com.google.gson.annotations.SerializedName

data class DeleteCategoryDialog(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("cancelButtonText")
    val cancelButtonText: String,
    @SerializedName("confirmButtonText")
    val confirmButtonText: String
)
