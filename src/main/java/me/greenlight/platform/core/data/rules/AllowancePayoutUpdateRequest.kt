/*
 * Request body holding a single payout type, sent as payout_type.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class AllowancePayoutUpdateRequest(
    @SerializedName("payout_type")
    val payoutType: AllowancePayoutType
)
