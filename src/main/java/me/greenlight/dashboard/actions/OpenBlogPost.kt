/*
 * Server-driven action holding a deeplink and a fallback, both nullable, so the JSON payload may
 * leave either one out.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.data.model.SDUiAction

data class OpenBlogPost(
    @SerializedName("id")
    override val id: String,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("fallback")
    val fallback: String?
) : SDUiAction
