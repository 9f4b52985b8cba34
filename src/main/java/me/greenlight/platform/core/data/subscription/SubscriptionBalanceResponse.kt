/*
 * Balance reply that keeps the amount as a string, not a number.
 */
package me.greenlight.platform.core.data.subscription

data class SubscriptionBalanceResponse(val balance: String) {

    companion object
}
