/*
 * Defines the enums for a transaction's type, account type and status. Gson reads each constant
 * from the lowercase string in its @SerializedName. The objects only namespace the enums and hold
 * no state.
 */
package me.greenlight.platform.core.data.recentactivity

import com.google.gson.annotations.SerializedName

object RecentTransaction {
    /**
     * Under Gson's default enum handling, a JSON value matching none of these names becomes null
     * rather than UNKNOWN.
     */
    enum class Type {
        @SerializedName("purchase")PURCHASE,
        @SerializedName("fee")FEE,
        @SerializedName("refund")REFUND,
        @SerializedName("transfer")TRANSFER,
        @SerializedName("transaction")TRANSACTION,
        @SerializedName("p2p")P2P,
        @SerializedName("allowance")ALLOWANCE,
        @SerializedName("chores")CHORES,
        @SerializedName("jobs")JOBS,
        @SerializedName("greenlight_savings_rewards")GREENLIGHT_SAVINGS_REWARDS,
        @SerializedName("cashback_for_kids")CASHBACK_FOR_KIDS,
        @SerializedName("promotion")PROMOTION,
        @SerializedName("parent_paid_interest")PARENT_PAID_INTEREST,
        @SerializedName("ppi")PPI,
        @SerializedName("roundup_transfer")ROUNDUP_TRANSFER,
        @SerializedName("direct_deposit")DIRECT_DEPOSIT,
        @SerializedName("invest_transfer")INVEST_TRANSFER,
        @SerializedName("referral")REFERRAL,
        @SerializedName("wallet_transfer")WALLET_TRANSFER,
        @SerializedName("adjustment")ADJUSTMENT,
        @SerializedName("gift_of_greenlight")GIFT_OF_GREENLIGHT,
        @SerializedName("unknown")UNKNOWN,
        EMPTY,
    }
    /**
     * Unlike Type and Status, this enum has no EMPTY entry.
     */
    enum class AccountType {
        @SerializedName("wallet")WALLET,
        @SerializedName("greenlight")GREENLIGHT,
        @SerializedName("checking")CHECKING,
        @SerializedName("debit")DEBIT,
        @SerializedName("card")CARD,
        @SerializedName("invest")INVEST
    }
    /**
     * Each status pairs a lowercase wire value with a capitalized label; for example, "posted"
     * parses to POSTED, whose status is "Posted".
     */
    enum class Status(val status: String) {
        @SerializedName("pending")PENDING("Pending"),
        @SerializedName("posted")POSTED("Posted"),
        @SerializedName("declined")DECLINED("Declined"),
        /**
         * Like Type.EMPTY, this entry has no JSON name and matches only the literal EMPTY.
         */
        EMPTY(""),
    }
}
