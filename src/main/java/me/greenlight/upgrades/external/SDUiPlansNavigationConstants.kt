/*
 * Holds string constants for server-driven plan navigation; route names are the shared prefix plus
 * a flow name, e.g. Plans_UpgradeFlow, while argument keys have no prefix.
 */
package me.greenlight.upgrades.external

object SDUiPlansNavigationConstants {
    const val NAVIGATION_PREFIX = "Plans_"
    const val NEW_DOWNGRADE_FLOW = "${NAVIGATION_PREFIX}NewDowngradeFlow"
    const val CLOSE_ACCOUNT = "${NAVIGATION_PREFIX}CloseAccount"
    const val UPGRADE_FLOW = "${NAVIGATION_PREFIX}UpgradeFlow"
    const val NAV_ARG_NEW_PRICING_PLAN = "NewPricingPlan"
    const val NAV_ARG_PREVIOUS_PRICING_PLAN = "PreviousPricingPlan"
    const val NAV_ARG_CONFIRMATION_RESPONSE = "ConfirmationResponse"
}
