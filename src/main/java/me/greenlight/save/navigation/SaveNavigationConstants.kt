/*
 * Defines the string event types and argument keys that the save module uses for navigation,
 * visible only inside this module. Every event type value begins with the NAVIGATION_PREFIX text,
 * while none of the key values do. Parent and child versions of a screen get separate event types,
 * so the caller picks one by role.
 */
package me.greenlight.save.navigation

internal object SaveNavigationConstants {
    // prefix used ahead of navigation to represent the save module
    internal const val NAVIGATION_PREFIX = "SAVE_SAVE"

    /**
     *  navigation event types
     */
    internal const val SAVE_SAVE_GENERIC_POP_BACK = "SAVE_SAVE_GENERIC_POP_BACK"
    internal const val SAVE_SAVE_SAVINGS = "SAVE_SAVE_SAVINGS"
    /**
     * The value has NAV_ after the prefix although the constant name does not, so compare against
     * the constant rather than a string built from its name.
     */
    internal const val SAVE_SAVE_SOCIAL_SHARE_FRAGMENT = "SAVE_SAVE_NAV_SOCIAL_SHARE_FRAGMENT"
    internal const val SAVE_SAVE_NAV_RECENT_ACTIVITY_FRAGMENT = "SAVE_SAVE_NAV_RECENT_ACTIVITY_FRAGMENT"
    internal const val SAVE_SAVE_NAV_PARENT_CASHBACK_FRAGMENT = "SAVE_SAVE_NAV_PARENT_CASHBACK_FRAGMENT"
    internal const val SAVE_SAVE_NAV_CHILD_CASHBACK_FRAGMENT = "SAVE_SAVE_NAV_CHILD_CASHBACK_FRAGMENT"
    internal const val SAVE_SAVE_NAV_PARENT_SAVINGS_REWARDS_FRAGMENT = "SAVE_SAVE_NAV_PARENT_SAVINGS_REWARDS_FRAGMENT"
    internal const val SAVE_SAVE_NAV_CHILD_SAVINGS_REWARDS_FRAGMENT = "SAVE_SAVE_NAV_CHILD_SAVINGS_REWARDS_FRAGMENT"
    /**
     * Keys rather than event types start here: these three name the share subtype, the child's
     * pronoun and the over-thirteen flag.
     */
    internal const val SOCIAL_SHARE_SUBTYPE_KEY = "SOCIAL_SHARE_SUBTYPE_KEY"
    internal const val CHILD_PRONOUN_KEY = "CHILD_PRONOUN_KEY"
    internal const val IS_CHILD_ABOVE_THIRTEEN_KEY = "IS_CHILD_ABOVE_THIRTEEN_KEY"
    /**
     * Event types resume here: help screens, goal creation, round-up settings, and move-money
     * screens split by parent or child and by in, out or funding request.
     */
    internal const val SAVE_SAVE_NAV_EVENT_HELP_FRAGMENT = "SAVE_SAVE_NAV_EVENT_HELP_FRAGMENT"
    internal const val SAVE_SAVE_NAV_SAVINGS_HELP_FRAGMENT = "SAVE_SAVE_NAV_SAVINGS_HELP_FRAGMENT"
    internal const val SAVE_SAVE_NAV_PARENT_CREATE_SAVINGS = "SAVE_SAVE_NAV_PARENT_CREATE_SAVINGS"
    internal const val SAVE_SAVE_NAV_CHILD_CREATE_SAVINGS = "SAVE_SAVE_NAV_CHILD_CREATE_SAVINGS"
    internal const val SAVE_SAVE_NAV_ROUND_UP_SETTINGS_FRAGMENT = "SAVE_SAVE_NAV_ROUND_UP_SETTINGS_FRAGMENT"
    internal const val SAVE_SAVE_NAV_PARENT_MOVE_MONEY_IN_FRAGMENT = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_IN_FRAGMENT"
    internal const val SAVE_SAVE_NAV_PARENT_MOVE_MONEY_OUT_FRAGMENT = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_OUT_FRAGMENT"
    internal const val SAVE_SAVE_NAV_CHILD_MOVE_MONEY_IN_FRAGMENT = "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_IN_FRAGMENT"
    internal const val SAVE_SAVE_NAV_CHILD_MOVE_MONEY_OUT_FRAGMENT = "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_OUT_FRAGMENT"
    internal const val SAVE_SAVE_NAV_PARENT_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT = "SAVE_SAVE_NAV_PARENT_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT"
    internal const val SAVE_SAVE_NAV_CHILD_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT = "SAVE_SAVE_NAV_CHILD_MOVE_MONEY_FUNDING_REQUEST_FRAGMENT"
    /**
     * The last four are keys again, for the flow type, a rule id and type, and a funding request
     * id.
     */
    internal const val SAVE_FLOW_TYPE_KEY = "SAVE_FLOW_TYPE_KEY"
    internal const val RULE_ID_KEY = "RULE_ID_KEY"
    internal const val RULE_TYPE_KEY = "RULE_TYPE_KEY"
    internal const val FUNDING_REQUEST_ID_KEY = "FUNDING_REQUEST_ID_KEY"
}
