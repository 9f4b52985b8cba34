/*
 * Catalogs known transaction types. Each entry ties a platform type to an emoji, a title string
 * resource, the key matched against a history item's transactionType, and whether details exist.
 * The view model looks entries up by transactionKey to fill in titles, emojis and the details
 * flag.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.core.data.recentactivity.RecentTransaction

/**
 * The defaults apply to any argument left out. Every entry here sets the first four, and sets
 * hasDetails only where it is true.
 */
enum class TransactionTypeKeys(
    val type: RecentTransaction.Type = RecentTransaction.Type.EMPTY,
    val emoji: String = "",
    val stringId: Int = 0,
    val transactionKey: String = "",
    val hasDetails: Boolean = false
) {
    ADJUSTMENT(RecentTransaction.Type.ADJUSTMENT, "🔧", R.string.dtc_recentactivity_adjustment, "adjustment"),
    /**
     * Entries passing true for hasDetails are the only ones whose items can be marked as having
     * details.
     */
    ALLOWANCE(RecentTransaction.Type.ALLOWANCE, "💵", R.string.dtc_recentactivity_allowance, "allowance", true),
    CASHBACK_FOR_KIDS(RecentTransaction.Type.CASHBACK_FOR_KIDS, "💎", R.string.dtc_recentactivity_cash_back, "cashback_for_kids", true),
    CHORES(RecentTransaction.Type.CHORES, "🧹", R.string.dtc_recentactivity_chores, "chores", true),
    JOBS(RecentTransaction.Type.JOBS, "📌", R.string.dtc_recentactivity_jobs, "jobs", true),
    DIRECT_DEPOSIT(RecentTransaction.Type.DIRECT_DEPOSIT, "🏦", R.string.dtc_recentactivity_direct_deposit, "direct_deposit"),
    FEE(RecentTransaction.Type.FEE, "⚡", R.string.dtc_recentactivity_fee, "fee"),
    GIFT_OF_GREENLIGHT(RecentTransaction.Type.GIFT_OF_GREENLIGHT, "🎁", R.string.dtc_recentactivity_gift_of_greenlight, "gift_of_greenlight"),
    GREENLIGHT_SAVINGS_REWARDS(RecentTransaction.Type.GREENLIGHT_SAVINGS_REWARDS, "💎", R.string.dtc_recentactivity_greenlight_savings_reward, "greenlight_savings_rewards", true),
    INVEST_TRANSFER(RecentTransaction.Type.INVEST_TRANSFER, "🔁", R.string.dtc_recentactivity_invest_transfer, "invest_transfer"),
    P2P(RecentTransaction.Type.P2P, "💸", R.string.dtc_recentactivity_payment, "p2p", true),
    PARENT_PAID_INTEREST(RecentTransaction.Type.PARENT_PAID_INTEREST, "📈", R.string.dtc_recentactivity_parent_paid_interest, "parent_paid_interest"),
    /**
     * Shares its title resource with PARENT_PAID_INTEREST, so both keys show the same title.
     */
    PPI(RecentTransaction.Type.PPI, "📈", R.string.dtc_recentactivity_parent_paid_interest, "ppi"),
    PROMOTION(RecentTransaction.Type.PROMOTION, "🎁", R.string.dtc_recentactivity_promotion, "promotion"),
    /**
     * Resource 0 is never read, because purchase titles come from the item's store name.
     */
    PURCHASE(RecentTransaction.Type.PURCHASE, "💳", 0, "purchase", true),
    REFERRAL(RecentTransaction.Type.REFERRAL, "🎁", R.string.dtc_recentactivity_referral_payout, "referral"),
    ROUNDUP_TRANSFER(RecentTransaction.Type.ROUNDUP_TRANSFER, "👍", R.string.dtc_recentactivity_round_up, "roundup_transfer"),
    TRANSACTION(RecentTransaction.Type.TRANSACTION, "🔁", R.string.dtc_recentactivity_transaction, "transaction"),
    TRANSFER(RecentTransaction.Type.TRANSFER, "🔁", R.string.dtc_recentactivity_transfer, "transfer", true),
    WALLET_TRANSFER(RecentTransaction.Type.WALLET_TRANSFER, "🔁", R.string.dtc_recentactivity_transfer, "wallet_transfer", true),
    REFUND(RecentTransaction.Type.REFUND, "💰", R.string.dtc_recentactivity_refund, "refund")
}
