/*
 * Action holding a resourceId whose payload key is fixed by @SerializedName, whatever the property
 * name.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class DismissNotification(
    override val id: String,
    @SerializedName("resourceId")
    val resourceId: String,
) : SDUiAction
