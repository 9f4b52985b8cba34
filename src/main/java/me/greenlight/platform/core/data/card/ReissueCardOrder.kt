/*
 * Reissue order with a reason string and an expedited flag, each sent under its matching JSON key.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class ReissueCardOrder(

    @SerializedName("reason")
    val reason: String,

    @SerializedName("isExpedited")
    val isExpedited: Boolean
)
