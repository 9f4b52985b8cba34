package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

/**
 * Whether rewards are redeemed automatically.
 */
enum class CreditAutoRedemptionStatus {
    @SerializedName("enabled")
    ENABLED,

    @SerializedName("disabled")
    DISABLED
}
