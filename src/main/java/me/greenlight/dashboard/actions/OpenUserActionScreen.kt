/*
 * Holds one user action as an SDUiAction, each property bound by Gson to the JSON key of the same
 * name through its SerializedName annotation.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Only name, icon and shouldAnimate are nullable; the other fields are typed as always present,
 * and payload is kept as a raw String.
 */
data class OpenUserActionScreen(
    @SerializedName("id")
    override val id: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("resourceId")
    val resourceId: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("payload")
    val payload: String,
    @SerializedName("shouldAnimate")
    val shouldAnimate: Boolean?
) : SDUiAction
