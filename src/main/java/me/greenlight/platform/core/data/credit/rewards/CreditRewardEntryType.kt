package me.greenlight.platform.core.data.credit.rewards

import com.google.gson.annotations.SerializedName

/**
 * What one rewards entry is: an accrual or a redemption of one kind.
 */
enum class CreditRewardEntryType {
    @SerializedName("reward_accrual")
    REWARD_ACCRUAL,

    @SerializedName("wallet_deposit")
    WALLET_DEPOSIT,

    @SerializedName("one_time_investment")
    ONE_TIME_INVESTMENT,

    @SerializedName("auto_investment")
    AUTO_INVESTMENT,

    @SerializedName("statement_credit")
    STATEMENT_CREDIT
}
