/*
 * Lists analytic events, each of which maps through value() to a lowercase, hyphen-separated event
 * name string. Every constant overrides the abstract value(), so a new constant that lacks one
 * will not compile. Most strings follow the constant names, but the two save constants at the end
 * do not, so the string can't be derived from the constant's name.
 */
package me.greenlight.platform.refresh.segment

enum class AnalyticEvent {

    RE_SYNC_INSTANT_BANK_ACCOUNT {
        override fun value(): String = "re-sync-instant-bank-account"
    },

    RE_AUTH_INSTANT_BANK_ACCOUNT {
        override fun value(): String = "re-auth-instant-bank-account"
    },

    VERIFIED_INSTANT_BANK_ACCOUNT {
        override fun value(): String = "verified-instant-bank-account"
    },

    VIEW_PARTIAL_LOAD_PROMPT {
        override fun value(): String = "view-partial-load-prompt"
    },

    VIEW_SETTINGS {
        override fun value(): String = "view-settings"
    },

    VIEW_DIRECT_DEPOSIT {
        override fun value(): String = "view-direct-deposit"
    },

    VIEW_SETTINGS_CHANGE_PASSWORD {
        override fun value(): String = "view-settings-change-password"
    },

    VIEW_CHILD_SETTINGS {
        override fun value(): String = "view-child-settings"
    },

    VIEW_FAMILY_REWARD_PARENT_REWARD_PAGE {
        override fun value(): String = "view-family-reward-parent-reward-page"
    },

    CLICK_SETTINGS_REFER_FRIEND {
        override fun value(): String = "click-settings-refer-friend"
    },

    CHILD_SETTINGS_APP_ENABLE {
        override fun value(): String = "child-settings-app-enable"
    },

    SET_CHILD_PAYMENT_AUTOFUNDING_ON {
        override fun value(): String = "set-child-payment-autofunding-on"
    },

    SET_CHILD_PAYMENT_AUTOFUNDING_OFF {
        override fun value(): String = "set-child-payment-autofunding-off"
    },

    DISABLED_APP_SECURITY {
        override fun value(): String = "disabled-app-security"
    },

    CANCEL_CUSTOM_CARD_FLOW {
        override fun value(): String = "cancel-custom-card-flow"
    },

    /**
     * The string uses the singular chore and the word navigate instead of the constant's wording.
     * Changing it changes the event name emitted.
     */
    CLICK_SAVE_CHORES_AND_GO_TO_ALLOWANCE {
        override fun value(): String = "click-save-chore-navigate-allowance"
    },

    /**
     * Like the previous constant, the string's wording differs from the constant name and must be
     * kept exactly as written.
     */
    CLICK_SAVE_ALLOWANCE_AND_ADD_WEEKLY_CHORES {
        override fun value(): String = "click-save-allowance-navigate-chore"
    };

    /**
     * Abstract, so each constant must supply its own event string.
     */
    abstract fun value(): String
}
