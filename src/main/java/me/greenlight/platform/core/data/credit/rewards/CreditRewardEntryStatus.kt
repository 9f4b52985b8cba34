package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

/**
 * The state of one rewards entry.
 */
enum class CreditRewardEntryStatus {
    @SerializedName("initiated")
    INITIATED,

    @SerializedName("completed")
    COMPLETED
}
