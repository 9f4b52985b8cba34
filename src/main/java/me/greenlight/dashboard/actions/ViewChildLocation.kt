/*
 * SDUiAction naming a child by id; here childId is a String, not an Int.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName

import me.greenlight.sdui.data.model.SDUiAction

data class ViewChildLocation(
    override val id: String,
    @SerializedName("childId")
    val childId: String
) : SDUiAction
