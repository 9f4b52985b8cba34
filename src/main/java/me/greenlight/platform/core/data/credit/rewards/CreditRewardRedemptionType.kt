package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

/**
 * Where redeemed rewards go.
 */
enum class CreditRewardRedemptionType {
    @SerializedName("parent_wallet")
    PARENT_WALLET,

    @SerializedName("one_time_investment")
    ONE_TIME_INVESTMENT,

    @SerializedName("statement_credit")
    STATEMENT_CREDIT
}
