/*
 * Maps each kind of push notification or target screen to the string it is identified by, through
 * a per-constant override of value(). The string is separate from the constant name: name() and
 * valueOf use the Kotlin identifier, while value() returns text that mixes underscores, hyphens
 * and uppercase. Code that matches incoming strings must therefore compare against value().
 * Reordering constants changes their ordinal but not their strings.
 */
package me.greenlight.app.refresh.pushnotifications

enum class PushNotifications {
    /**
     * The string "one_time_completed" is a prefix of "one_time_completed_no_money", so any prefix
     * or contains match must try the longer string first; the same holds for the assigned pair.
     */
    ONE_TIME_COMPLETED_NO_MONEY {
        override fun value(): String =
            "one_time_completed_no_money"
    },
    ONE_TIME_COMPLETED {
        override fun value(): String =
            "one_time_completed"
    },
    ONE_TIME_ASSIGNED_NO_MONEY {
        override fun value(): String =
            "one_time_assigned_no_money"
    },
    ONE_TIME_ASSIGNED {
        override fun value(): String =
            "one_time_assigned"
    },
    /**
     * Weekly chore strings use hyphens, as in "weekly-chore-added", unlike the underscored
     * one-time entries above.
     */
    WEEKLY_CHORES_ASSIGNED {
        override fun value(): String =
            "weekly-chores-assigned"
    },
    WEEKLY_CHORE_ADDED {
        override fun value(): String =
            "weekly-chore-added"
    },
    WEEKLY_CHORE_DELETED {
        override fun value(): String =
            "weekly-chore-deleted"
    },
    WEEKLY_CHORE_UPDATED {
        override fun value(): String =
            "weekly-chore-updated"
    },
    /**
     * "allowance_reminder" is a prefix of all three paused strings, so only exact comparison tells
     * these four apart.
     */
    ALLOWANCE_REMINDER_PAUSED_ONE_DAY {
        override fun value(): String =
            "allowance_reminder_paused_one_day"
    },
    ALLOWANCE_REMINDER_PAUSED_TWO_DAYS {
        override fun value(): String =
            "allowance_reminder_paused_two_days"
    },
    ALLOWANCE_REMINDER_PAUSED {
        override fun value(): String =
            "allowance_reminder_paused"
    },
    ALLOWANCE_REMINDER {
        override fun value(): String =
            "allowance_reminder"
    },
    PARENT_APPROVED_GIFT_REQUEST {
        override fun value(): String =
            "parent_approved_gift_request"
    },
    CHILD_REQUESTED_GIFT_APPROVAL {
        override fun value(): String =
            "child_requested_gift_approval"
    },
    REWARD_DETAIL {
        override fun value(): String =
            "reward_detail"
    },
    GIVING {
        override fun value(): String =
            "giving"
    },
    REFERRALS {
        override fun value(): String =
            "referrals"
    },
    EARN {
        override fun value(): String =
            "earn"
    },
    AUTOFUNDING {
        override fun value(): String =
            "autofunding"
    },
    BANK_ACCOUNT {
        override fun value(): String =
            "bank-account"
    },
    DEBIT {
        override fun value(): String =
            "debit"
    },
    SAVINGS {
        override fun value(): String =
            "savings"
    },
    ADD_GREENLIGHT {
        override fun value(): String =
            "add-greenlight"
    },
    CHILD_SETTINGS {
        override fun value(): String =
            "child-settings"
    },
    PARENT_WALLET {
        override fun value(): String =
            "parent-wallet"
    },
    SAVINGS_GOAL {
        override fun value(): String =
            "savings-goal"
    },
    ALLOWANCES {
        override fun value(): String =
            "allowances"
    },
    PARENT_PAID_INTEREST {
        override fun value(): String = "parent-paid-interest"
    },
    PARENT_SETTINGS {
        override fun value(): String = "parent-settings"
    },
    SPEND {
        override fun value(): String = "spend"
    },
    DASHBOARD {
        override fun value(): String = "dashboard"
    },
    ADD_CHORE {
        override fun value(): String = "add-chore"
    },
    /**
     * The string is not derived from the name: ROUNDUP returns "alert_roundup_feature".
     */
    ROUNDUP {
        override fun value(): String = "alert_roundup_feature"
    },
    /**
     * This and the next constant return uppercase strings, so case-sensitive comparison must keep
     * the casing.
     */
    MANAGE_ROUNDUPS {
        override fun value(): String = "ACTION_ROUNDUPS_MANAGE"
    },
    ACTION_ROUNDUPS_NOTIFICATION_SETTINGS {
        override fun value(): String = "ACTION_ROUNDUPS_NOTIFICATION_SETTINGS"
    },
    INVEST_TRADE_REQUESTED {
        override fun value(): String = "invest_trade_requested"
    },
    /**
     * The string orders its words differently from the name, putting "approved" before
     * "trade_request_cancelled".
     */
    INVEST_TRADE_REQUEST_CANCEL_APPROVED {
        override fun value(): String = "invest_approved_trade_request_cancelled"
    },
    INVEST_FUNDING_REQUEST {
        override fun value(): String = "invest_funding_request"
    },
    INSUFFICIENT_FUNDS {
        override fun value(): String = "insufficient_funds"
    },
    INSUFFICIENT_FUNDS_FOR_FEES {
        override fun value(): String = "insufficient_funds_for_fees"
    },
    WALLET_FUNDING_FAILED {
        override fun value(): String = "wallet_funding_failed"
    },
    WALLET_FUNDING_AVAILABLE {
        override fun value(): String = "wallet_funding_available"
    },
    OVERDRAFT {
        override fun value(): String = "overdraft"
    },
    CUSTOM_CARD_REJECTED {
        override fun value(): String = "custom_card_image_rejected"
    },
    UNAUTHORIZED_TRANSACTION_NSF {
        override fun value(): String = "unauthorized_transaction_nsf"
    },
    /**
     * The suffix is joined without an underscore, "expiredcard", and the next constant does the
     * same with "invalidpin".
     */
    UNAUTHORIZED_TRANSACTION_EXPIRED_CARD {
        override fun value(): String = "unauthorized_transaction_expiredcard"
    },
    UNAUTHORIZED_TRANSACTION_INVALID_PIN {
        override fun value(): String = "unauthorized_transaction_invalidpin"
    };

    /**
     * Abstract, so every constant must give its own string or the enum does not compile; there is
     * no shared default.
     */
    abstract fun value(): String
}
