/*
 * SDUiAction carrying an id and an integer childId, both read by Gson from matching JSON keys.
 */
package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName

import me.greenlight.sdui.data.model.SDUiAction

data class SendMoneyToChild(
    @SerializedName("id")
    override val id: String,
    @SerializedName("childId")
    val childId: Int,
) : SDUiAction
