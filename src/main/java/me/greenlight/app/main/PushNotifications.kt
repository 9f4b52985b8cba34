/*
 * Maps each constant to a fixed string through the abstract value(), and every string is distinct.
 * The strings mix underscores, hyphens and upper case, so matching must use the exact text from
 * value(). Several strings equal those in DeeplinkHost, such as giving, earn and autofunding, but
 * ADD_GREENLIGHT's does not.
 */
package me.greenlight.app.main

enum class PushNotifications {

    /**
     * Declared before ONE_TIME_COMPLETED, whose string is a prefix of this one. The same holds for
     * ONE_TIME_ASSIGNED_NO_MONEY, so iterating values() meets the longer string first.
     */
    ONE_TIME_COMPLETED_NO_MONEY {
        override fun value(): String = "one_time_completed_no_money"
    },

    ONE_TIME_COMPLETED {
        override fun value(): String = "one_time_completed"
    },

    ONE_TIME_ASSIGNED_NO_MONEY {
        override fun value(): String = "one_time_assigned_no_money"
    },

    ONE_TIME_ASSIGNED {
        override fun value(): String = "one_time_assigned"
    },

    WEEKLY_CHORES_ASSIGNED {
        override fun value(): String = "weekly-chores-assigned"
    },

    WEEKLY_CHORE_ADDED {
        override fun value(): String = "weekly-chore-added"
    },

    WEEKLY_CHORE_DELETED {
        override fun value(): String = "weekly-chore-deleted"
    },

    WEEKLY_CHORE_UPDATED {
        override fun value(): String = "weekly-chore-updated"
    },

    /**
     * The four allowance reminder strings are declared longest first. allowance_reminder_paused
     * and allowance_reminder are prefixes of those above them, so values() order reaches the most
     * specific first.
     */
    ALLOWANCE_REMINDER_PAUSED_ONE_DAY {
        override fun value(): String = "allowance_reminder_paused_one_day"
    },

    ALLOWANCE_REMINDER_PAUSED_TWO_DAYS {
        override fun value(): String = "allowance_reminder_paused_two_days"
    },

    ALLOWANCE_REMINDER_PAUSED {
        override fun value(): String = "allowance_reminder_paused"
    },

    ALLOWANCE_REMINDER {
        override fun value(): String = "allowance_reminder"
    },

    PARENT_APPROVED_GIFT_REQUEST {
        override fun value(): String = "parent_approved_gift_request"
    },

    CHILD_REQUESTED_GIFT_APPROVAL {
        override fun value(): String = "child_requested_gift_approval"
    },

    REWARD_DETAIL {
        override fun value(): String = "reward_detail"
    },

    GIVING {
        override fun value(): String = "giving"
    },

    REFERRALS {
        override fun value(): String = "referrals"
    },

    EARN {
        override fun value(): String = "earn"
    },

    AUTOFUNDING {
        override fun value(): String = "autofunding"
    },

    BANK_ACCOUNT {
        override fun value(): String = "bank-account"
    },

    DEBIT {
        override fun value(): String = "debit"
    },

    SAVINGS {
        override fun value(): String = "savings"
    },

    /**
     * Maps to add-greenlight here, while DeeplinkHost.ADD_GREENLIGHT maps to add-spend-control.
     */
    ADD_GREENLIGHT {
        override fun value(): String = "add-greenlight"
    },

    CHILD_SETTINGS {
        override fun value(): String = "child-settings"
    },

    PARENT_WALLET {
        override fun value(): String = "parent-wallet"
    },

    SAVINGS_GOAL {
        override fun value(): String = "savings-goal"
    },

    ALLOWANCES {
        override fun value(): String = "allowances"
    },
    PARENT_PAID_INTEREST {
        override fun value(): String = "parent-paid-interest"
    },

    PARENT_SETTINGS
    {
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
     * The round-up strings break the lowercase pattern: this one has an alert_ prefix, and the
     * next two are upper case with an ACTION_ prefix.
     */
    ROUNDUP {
        override fun value(): String = "alert_roundup_feature"
    },
    MANAGE_ROUNDUPS {
        override fun value(): String = "ACTION_ROUNDUPS_MANAGE"
    },
    ACTION_ROUNDUPS_NOTIFICATION_SETTINGS {
        override fun value(): String = "ACTION_ROUNDUPS_NOTIFICATION_SETTINGS"
    };

    /**
     * Each constant returns a literal; nothing else affects the result.
     */
    abstract fun value(): String
}
