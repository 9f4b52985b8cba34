/*
 * Action with an id and five nullable strings: message, subject, campaign name, link and image
 * URL, each under a JSON key of the same name.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Every field except id is nullable, so any share field may be null or missing in the JSON.
 */
data class OpenNativeShareSheet(
    @SerializedName("id")
    override val id: String,
    @SerializedName("shareMessage")
    val shareMessage: String?,
    @SerializedName("shareSubject")
    val shareSubject: String?,
    @SerializedName("campaignName")
    val campaignName: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("imageURL")
    val imageURL: String?,
) : SDUiAction
