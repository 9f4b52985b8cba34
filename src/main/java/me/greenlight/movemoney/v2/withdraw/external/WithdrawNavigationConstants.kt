/*
 * Navigation keys for the withdraw flow, each built on the shared prefix.
 */
package me.greenlight.movemoney.v2.withdraw.external

object WithdrawNavigationConstants {
    const val PREFIX = "withdraw"
    const val SHOW_WITHDRAW_INFO = "$PREFIX:show-withdraw-info"
    internal const val CONTACT_SUPPORT = "$PREFIX:contact_support"
    internal const val ADD_FUNDING_SOURCE = "$PREFIX:add-funding-source"

    /**
     * Argument key nested under SHOW_WITHDRAW_INFO, so it becomes
     * "withdraw:show-withdraw-info:arg:info-url".
     */
    internal const val ARG_INFO_URL = "$SHOW_WITHDRAW_INFO:arg:info-url"
}
