/*
 * Maps each constant to a fixed lowercase string returned by value(), which is abstract, so every
 * constant must supply one. The strings are all distinct but do not always follow the constant
 * names, so code that matches text against these constants should compare with value() rather than
 * name.
 */
package me.greenlight.app.main

@Suppress("unused")
enum class DeeplinkHost {
    PARENT_WALLET {
        override fun value(): String = "parent-wallet"
    },
    AUTOFUNDING {
        override fun value(): String =  "autofunding"
    },
    APPROVER {
        override fun value(): String = "approver"
    },
    CHILD {
        override fun value(): String = "child"
    },
    DEBIT {
        override fun value(): String = "debit"
    },
    BANK_ACCOUNT {
        override fun value(): String = "bank-account"
    },
    ADD_INSTANT_BANK {
        override fun value(): String = "add-instant-bank"
    },
    GREENLIGHT_PAID_INTEREST {
        override fun value(): String = "greenlight-paid-interest"
    },
    PARENT_PAID_INTEREST {
        override fun value(): String = "parent-paid-interest"
    },
    SPEND {
        override fun value(): String = "spend"
    },
    SAVINGS {
        override fun value(): String = "savings"
    },
    GIVING {
        override fun value(): String = "giving"
    },
    /**
     * The string here is add-spend-control, not a form of the constant name;
     * PushNotifications.ADD_GREENLIGHT uses add-greenlight, so the two enums give different
     * strings for the same name.
     */
    ADD_GREENLIGHT {
        override fun value(): String = "add-spend-control"
    },
    EARN {
        override fun value(): String = "earn"
    },
    REFERRALS {
        override fun value(): String = "referrals"
    },
    GIFT {
        override fun value(): String = "gift"
    },
    CUSTOM_CARD {
        override fun value(): String = "custom-card"
    },
    /**
     * Uses underscores, unlike every other string here, and differs from PRICING_PLAN's
     * upgrade-pricing-plan, so the two constants never match the same text.
     */
    UPGRADE_PRICING_PLAN {
        override fun value(): String = "upgrade_pricing_plan"
    },
    USER_ACTIONS {
        override fun value(): String = "user-actions"
    },
    VERIFY_KYC {
        override fun value(): String = "verify-kyc"
    },
    APP_SECURITY_SETTINGS {
        override fun value(): String = "app-security-settings"
    },
    /**
     * Its string is enable-app, shorter than the constant name.
     */
    ENABLE_APP_USAGE {
        override fun value(): String = "enable-app"
    },
    MANAGE_FUNDING_ACCOUNTS {
        override fun value(): String = "manage-funding-accounts"
    },
    ALLOWANCES {
        override fun value(): String = "allowances"
    },
    SAVINGS_GOAL {
        override fun value(): String = "savings-goal"
    },
    REWARD {
        override fun value(): String = "reward"
    },
    PARENT_SETTINGS {
        override fun value(): String = "parent-settings"
    },
    CHILD_SETTINGS {
        override fun value(): String = "child-settings"
    },
    ADD_CHORE {
        override fun value(): String = "add-chore"
    },
    ROUND_UP_SETTINGS {
        override fun value(): String = "round-up-settings"
    },
    /**
     * Distinct from ALLOWANCES: allowance and allowances are separate strings, so a plural
     * mismatch selects a different constant.
     */
    ALLOWANCE {
        override fun value(): String = "allowance"
    },
    PRICING_PLAN {
        override fun value(): String = "upgrade-pricing-plan"
    },
    MAX_PLAN {
        override fun value(): String = "upgrade-max"
    },
    INVEST_PLAN {
        override fun value(): String = "upgrade-invest"
    }
    ,
    EXPERIAN_LANDING {
        override fun value(): String = "experian-landing"
    },
    HOME_TAB {
        override fun value(): String = "home-tab"
    },
    SEND_MONEY {
        override fun value(): String = "send-money"
    },
    CHILD_TAB {
        override fun value(): String = "child-tab"
    };

    /**
     * Each constant overrides this with a literal; no argument or state affects the result.
     */
    abstract fun value(): String
}
