/*
 * Holds the string keys shared by earn screens for navigation: three event names and three route
 * argument names.
 */
package me.greenlight.earn.navigation

object EarnNavigation {

    const val NAV_EVENT_EARN_POP_BACKSTACK = "Earn_Nav_PopBackStack"
    const val NAV_EVENT_EARN_TO_FUND_PARENT_WALLET = "Earn_Nav_FundParentWallet"
    const val NAV_EVENT_EARN_TO_RECENT_ACTIVITY = "Earn_Nav_RecentActivity"
    const val NAV_ARG_RULE_ID = "ruleId"
    const val NAV_ARG_RULE_TYPE = "ruleType"
    const val NAV_ARG_NAVIGATE_HOME_ON_POP = "navigateHomeOnPop"
}
