package me.greenlight.dashboard.actions

import com.google.gson.annotations.SerializedName

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Same as [SendMoneyToChild].
 */
data class SendMoneyToChildFromChildView(
    @SerializedName("id")
    override val id: String,
    @SerializedName("childId")
    val childId: Int,
) : SDUiAction
