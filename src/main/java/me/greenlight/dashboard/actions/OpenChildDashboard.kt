/*
 * Server-driven action that names one child by the integer read from the childId key.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenChildDashboard(
    @SerializedName("id")
    override val id: String,
    @SerializedName("childId")
    val childId: Int
) : SDUiAction
