/*
 * Redeem reply that carries the redeemed value as an unparsed string.
 */
package me.greenlight.platform.core.data.subscription

data class SubscriptionResponse(val redeemedValue: String) {

    companion object
}
