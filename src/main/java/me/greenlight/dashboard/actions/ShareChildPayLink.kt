/*
 * SDUiAction with a child's id, name, profile URL and pronoun string.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Two Kotlin names differ from their JSON keys: socialProfileUrl fills childSocialProfileUrl and
 * hisHerThey fills hisHerTheir.
 */
data class ShareChildPayLink(
    @SerializedName("id")
    override val id: String,
    @SerializedName("childId")
    val childId: Int,
    @SerializedName("childName")
    val childName: String,
    @SerializedName("socialProfileUrl")
    val childSocialProfileUrl: String,
    @SerializedName("hisHerThey")
    val hisHerTheir: String
) : SDUiAction
