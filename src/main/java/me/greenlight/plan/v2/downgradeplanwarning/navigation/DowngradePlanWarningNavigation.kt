/*
 * Holds the string keys for the downgrade-plan warning flows: navigation argument keys and event
 * names. Every event name is built by putting NAVIGATION_PREFIX in front of a short suffix.
 * Argument keys are plain literals with no shared prefix.
 */
package me.greenlight.plan.v2.downgradeplanwarning.navigation

object DowngradePlanWarningNavigation {
    const val NAV_ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE =  "ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE"
    const val NAV_ARG_SHOULD_SHOW_INVEST_BULLET_POINT =  "ARG_SHOULD_SHOW_INVEST_BULLET_POINT"
    /**
     * Prefix for every NAV_EVENT_ value below; for example, NAV_EVENT_CORE_RETENTION resolves to
     * "DowngradePlanWarning_CoreRetention".
     */
    const val NAVIGATION_PREFIX = "DowngradePlanWarning_"
    /**
     * Unlike the other argument keys, this value keeps the NAV_ prefix, so readers must match it
     * exactly.
     */
    const val NAV_ARG_PLAN_TO_DISPLAY = "NAV_ARG_PLAN_TO_DISPLAY"

    const val NAV_ARG_DAYS_LEFT = "ARG_DAYS_LEFT"
    const val NAV_ARG_KID_TO_SETUP = "ARG_KID_TO_SETUP"
    const val NAV_ARG_CONFIRMATION_RESPONSE = "ARG_CONFIRMATION_RESPONSE"
    const val NAV_EVENT_COMPLETE_PLAN_CHANGE = "${NAVIGATION_PREFIX}CompletePlanChanged"
    const val NAV_EVENT_INFINITY_TO_CORE_RETENTION = "${NAVIGATION_PREFIX}InfinityCoreRetention"
    const val NAV_EVENT_WARNING_RETENTION = "${NAVIGATION_PREFIX}WarningRetention"

    /**
     * Navigation events for the flows
     */
    const val NAV_EVENT_DOWNGRADE_REASONS = "${NAVIGATION_PREFIX}DowngradeReasons"
    const val NAV_EVENT_CORE_RETENTION = "${NAVIGATION_PREFIX}CoreRetention"
    const val NAV_EVENT_MAX_STICKIEST_FEATURE = "${NAVIGATION_PREFIX}MaxStickiestFeature"
    const val NAV_EVENT_DOWNGRADE_REASONS_MAX = "${NAVIGATION_PREFIX}DowngradeReasonsMax"

    const val NAV_ARG_PRICING_PLAN = "ARG_PRICING_PLAN"
}
