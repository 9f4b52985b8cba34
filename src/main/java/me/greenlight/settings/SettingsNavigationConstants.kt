/*
 * Holds string keys for settings navigation, split into action identifiers and argument keys. Each
 * is built from PREFIX and a colon, so OPEN_CUSTOM_CARD becomes "settings:custom-card". They are
 * compile-time constants, so their values are copied into every place that uses them.
 */
package me.greenlight.settings

object SettingsNavigationConstants {
    /**
     * Changing this changes every action and argument key below at once.
     */
    const val PREFIX = "settings"

    /**
     * Navigation Action Constants
     */
    const val OPEN_CUSTOM_CARD = "$PREFIX:custom-card"
    const val OPEN_PARENT_HOME = "$PREFIX:parent-home"
    const val OPEN_FUNDING_SOURCES = "$PREFIX:funding-sources"
    const val OPEN_FUNDING_SOURCES_BOTTOM_SHEET = "$PREFIX:funding-sources-bottom-sheet"
    const val OPEN_FUNDING_HISTORY = "$PREFIX:funding-history"
    const val OPEN_PARENT_INVEST_WELCOME = "$PREFIX:parent-invest-welcome"
    const val OPEN_INVITE_CHILD_QR_CODE = "$PREFIX:invite-child-qr-code"
    const val OPEN_VALIDATE_GIFT = "$PREFIX:validate-gift"
    const val OPEN_DIRECT_DEPOSIT_SETUP = "$PREFIX:direct-deposit-setup"
    const val OPEN_FINISH_CHILD_SETUP_INFO = "$PREFIX:finish-child-setup-info"
    const val OPEN_SOCIAL_PROFILE_SETTINGS = "$PREFIX:social-profile-settings"

    /**
     * Navigation Arguments
     */
    const val ARG_TAG = "$PREFIX:arg-tag"
    const val ARG_RETURN_TO_FRAGMENT = "$PREFIX:arg-return-to-fragment"
    const val ARG_SELECTED_CHILD_INDEX = "$PREFIX:arg-selected-child-index"
    const val ARG_IS_SETTINGS_FLOW = "$PREFIX:arg-is-settings-flow"
    const val ARG_SHOULD_SELECT_KID = "$PREFIX:arg-should-select-kid"
    const val ARG_IS_INVITE_TO_CREATE = "$PREFIX:arg-is-invite-to-create"
}
