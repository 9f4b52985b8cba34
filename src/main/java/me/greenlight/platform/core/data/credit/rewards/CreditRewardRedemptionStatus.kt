package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

/**
 * The state of a reward redemption.
 */
enum class CreditRewardRedemptionStatus {
    @SerializedName("initiated")
    INITIATED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("returned")
    RETURNED
}
