/*
 * Server-driven action for an authorized-user onboarding fly-up, carrying a resource id, a title
 * label and three info labels, each read from the JSON key of the same name.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenAuthorizedUserOnBoardingFlyUp(
    @SerializedName("id")
    override val id: String,
    @SerializedName("resourceId")
    val resourceId: String,
    @SerializedName("titleLabel")
    val titleLabel: String,
    @SerializedName("infoLabelOne")
    val infoLabelOne: String,
    @SerializedName("infoLabelTwo")
    val infoLabelTwo: String,
    @SerializedName("infoLabelThree")
    val infoLabelThree: String
) : SDUiAction
