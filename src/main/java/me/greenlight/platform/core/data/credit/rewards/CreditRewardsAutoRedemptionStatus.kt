package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

/**
 * The state of automatic reward redemption after a change.
 */
enum class CreditRewardsAutoRedemptionStatus {
    @SerializedName("enabled")
    ENABLED,

    @SerializedName("disabled")
    DISABLED
}
