/*
 * Navigation identifiers for contactless upgrade screens and actions, each built on the
 * ContactlessUpgrade_ prefix, plus argument keys.
 */
package me.greenlight.contactlesscardupgrade

internal object ContactlessCardUpgradeNavigationConstants {
    const val CONTACTLESS_UPGRADE_NAVIGATION_PREFIX = "ContactlessUpgrade_"

    const val CONTACTLESS_UPGRADE_ADDRESS_CONFIRMATION_SCREEN = CONTACTLESS_UPGRADE_NAVIGATION_PREFIX + "Address_Confirmation"
    /**
     * For example, this evaluates to ContactlessUpgrade_Order_Confirmed.
     */
    const val CONTACTLESS_UPGRADE_ORDER_CONFIRMED_SCREEN = CONTACTLESS_UPGRADE_NAVIGATION_PREFIX + "Order_Confirmed"

    const val CONTACTLESS_UPGRADE_GO_TO_DASHBOARD = CONTACTLESS_UPGRADE_NAVIGATION_PREFIX + "Go_To_Dashboard"

    /**
     * The argument keys do not use the prefix.
     */
    const val ARG_DELIVERY_MESSAGE = "arg_delivery_message"
    const val ARG_SELECTED_CANDIDATES = "arg_selected_candidates"
    const val ARG_SHIPPING_ADDRESS = "arg_shipping_address"
}
