/*
 * Action with an id and a newFundingRequestId that may be null; @SerializedName binds each to a
 * JSON key of the same name.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenGiveModule(
    @SerializedName("id")
    override val id: String,
    @SerializedName("newFundingRequestId")
    val newFundingRequestId: Int?,
) : SDUiAction
