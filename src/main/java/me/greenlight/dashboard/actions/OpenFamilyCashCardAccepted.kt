/*
 * Server-driven action with an id and an isCardActivated flag, each read from its own JSON key.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenFamilyCashCardAccepted(
    @SerializedName("id")
    override val id: String,
    @SerializedName("isCardActivated")
    val isCardActivated: Boolean
) : SDUiAction
