/*
 * Defines analytics event kinds as enum constants, each overriding the abstract value() to return
 * a fixed lowercase, hyphen-separated string. Callers get the event text through value(). The
 * constant's name and ordinal are not tied to that text. Every constant must supply its own body,
 * so adding one without overriding value() will not compile.
 */
package me.greenlight.analytics

enum class AnalyticEvent {
    /**
     * The text returned here, not name, is the event string: RE_SYNC_INSTANT_BANK_ACCOUNT.name is
     * the upper-case constant, while value() gives "re-sync-instant-bank-account".
     */
    RE_SYNC_INSTANT_BANK_ACCOUNT {
        override fun value() = "re-sync-instant-bank-account"
    },
    RE_AUTH_INSTANT_BANK_ACCOUNT {
        override fun value() = "re-auth-instant-bank-account"
    },
    VERIFIED_INSTANT_BANK_ACCOUNT {
        override fun value() = "verified-instant-bank-account"
    },
    VIEW_PARTIAL_LOAD_PROMPT {
        override fun value() = "view-partial-load-prompt"
    },
    /**
     * The string need not follow the constant name. This one returns
     * "view-user-action-enable-allowance-autofund", so anything matching on the string must use
     * that exact text.
     */
    VIEW_USER_ACTION_ENABLE_AUTOFUNDING {
        override fun value() = "view-user-action-enable-allowance-autofund"
    },
    VIEW_ALLOWANCE_SETTINGS_SCREEN {
        override fun value() = "view-allowance-settings-screen"
    },
    VIEW_ALLOWANCE_AUTOFUNDING_SCREEN {
        override fun value() = "view-allowance-autofunding-screen"
    },
    VIEW_SETTINGS {
        override fun value() = "view-settings"
    },
    VIEW_DIRECT_DEPOSIT {
        override fun value() = "view-direct-deposit"
    },
    VIEW_SETTINGS_CHANGE_PASSWORD {
        override fun value() = "view-settings-change-password"
    },
    VIEW_CHILD_SETTINGS {
        override fun value() = "view-child-settings"
    },
    VIEW_SETTINGS_HELP {
        override fun value() = "view-settings-help"
    },
    VIEW_FAMILY_REWARD_PARENT_DASHBOARD {
        override fun value() = "view-family-reward-parent-dashboard"
    },
    VIEW_FAMILY_REWARD_CHILD_DASHBOARD {
        override fun value() = "view-family-reward-child-dashboard"
    },
    VIEW_FAMILY_REWARD_PARENT_REWARD_PAGE {
        override fun value() = "view-family-reward-parent-reward-page"
    },
    VIEW_FAMILY_REWARD_CHILD_REWARD_PAGE {
        override fun value() = "view-family-reward-child-reward-page"
    },
    VIEW_REG_CHOOSE_ROLE {
        override fun value() = "view-reg-choose-role"
    },
    CLICK_SETTINGS_REFER_FRIEND {
        override fun value() = "click-settings-refer-friend"
    },
    VIEW_WALLET_AUTOFUNDING {
        override fun value() = "view-wallet-autofunding"
    },
    CHILD_SETTINGS_APP_ENABLE {
        override fun value() = "child-settings-app-enable"
    },
    VIEW_LOGIN {
        override fun value() = "view-login"
    },
    CLICK_LOGIN_WITHOUT_PHONE {
        override fun value() = "click-login-without-phone"
    },
    CLICK_LOGIN_WITH_PHONE {
        override fun value() = "click-login-with-phone"
    },
    CLICK_FAMILY_REWARD_PARENT_DASHBOARD {
        override fun value() = "click-family-reward-parent-dashboard"
    },
    CLICK_FAMILY_REWARD_CHILD_DASHBOARD {
        override fun value() = "click-family-reward-child-dashboard"
    },
    CLICK_FAMILY_REWARD_ACCEPT {
        override fun value() = "click-family-reward-accept"
    },
    CLICK_FAMILY_REWARD_DECLINE {
        override fun value() = "click-family-reward-decline"
    },
    CLICK_FAMILY_REWARD_EXTERNAL_LINK {
        override fun value() = "click-famiy-reward-external-link"
    },
    CLICK_FAMILY_REWARD_DISMISS {
        override fun value() = "click-family-reward-dismiss"
    },
    CLICK_FAMILY_REWARD_DISMISS_CONFIRMATION_YES {
        override fun value() = "click-family-reward-dismiss-confirmation-yes"
    },
    CLICK_FAMILY_REWARD_DISMISS_CONFIRMATION_NO {
        override fun value() = "click-family-reward-dismiss-confirmation-no"
    },
    CLICK_REG_PARENT_ROLE {
        override fun value() = "click-reg-parent-role"
    },
    CLICK_REG_CHILD_ROLE {
        override fun value() = "click-reg-child-role"
    },
    VIEW_LOGIN_SPLASH {
        override fun value() = "view-login-splash"
    },
    /**
     * ON and OFF are separate events rather than one event with a flag, so each state change is
     * counted under its own string.
     */
    SET_CHILD_PAYMENT_AUTOFUNDING_ON {
        override fun value() = "set-child-payment-autofunding-on"
    },
    SET_CHILD_PAYMENT_AUTOFUNDING_OFF {
        override fun value() = "set-child-payment-autofunding-off"
    },
    /**
     * These four constants declare an explicit String return type, while the others rely on
     * inference. Both forms satisfy the abstract value().
     */
    ENABLED_FINGERPRINT_SECURITY {
        override fun value(): String = "enabled-fingerprint-security"
    },
    ENABLED_PASSWORD_SECURITY {
        override fun value(): String = "enabled-security"
    },
    ENABLED_PIN_SECURITY {
        override fun value(): String = "enabled-pin-security"
    },
    DISABLED_APP_SECURITY {
        override fun value(): String = "disabled-app-security"
    },
    CANCEL_CUSTOM_CARD_FLOW {
        override fun value() = "cancel-custom-card-flow"
    },
    /**
     * Renaming a constant leaves its string unchanged, and editing only the string changes what
     * value() returns under the same constant.
     */
    CLICK_SAVE_CHORES_AND_GO_TO_ALLOWANCE {
        override fun value() = "click-save-chore-navigate-allowance"
    },
    CLICK_SAVE_ALLOWANCE_AND_ADD_WEEKLY_CHORES {
        // This semicolon ends the constant list and is required before the member declarations
        // that follow.
        override fun value() = "click-save-allowance-navigate-chore"
    };

    /**
     * It has no default body, so each constant must give its own string. The constant-specific
     * bodies make every constant an anonymous subclass of the enum.
     */
    abstract fun value(): String
}
