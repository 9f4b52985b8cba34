/*
 * Route and argument key strings that the give screens pass to the external module navigation
 * controller.
 */
package me.greenlight.give.navigation

/**
 * A collection of navigation constants for the give module
 */
object NavigationConstants {

    /**
     * Every route below starts with this prefix; the argument keys do not, except the web view URL
     * key, which repeats the prefix literally.
     */
    const val NAVIGATION_PREFIX = "SSG_GIVE_"

    /*
        Nav Routes
     */
    const val SSG_GIVE_NAV_EVENT_MOVE_MONEY_IN = NAVIGATION_PREFIX + "MOVE_MONEY_IN"
    const val SSG_GIVE_NAV_EVENT_MOVE_MONEY_OUT = NAVIGATION_PREFIX + "MOVE_MONEY_OUT"
    const val SSG_GIVE_NAV_EVENT_RECENT_ACTIVITY = NAVIGATION_PREFIX + "RECENT_ACTIVITY"
    const val SSG_GIVE_NAV_EVENT_WEB_VIEW = NAVIGATION_PREFIX + "NAV_WEB_VIEW"

    /*
        Nav Args
     */
    const val SSG_GIVE_NAV_ARG_CHILD_MODE = "is_child_mode"
    const val SSG_GIVE_NAV_ARG_GIVE_RULE_ID = "give_rule_id"
    const val SSG_GIVE_NAV_WEB_VIEW_ARG_URL = "SSG_GIVE_NAV_WEB_VIEW_ARG_URL"
}
