/*
 * Action with an id and a nullable nextRegistrationStep string, each bound by @SerializedName to a
 * JSON key of the same name.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenInvestModule(
    @SerializedName("id")
    override val id: String,
    @SerializedName("nextRegistrationStep")
    val nextRegistrationStep: String?,
) : SDUiAction
