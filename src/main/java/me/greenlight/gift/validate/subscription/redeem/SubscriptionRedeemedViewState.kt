/*
 * Holds a redeemed value as text, empty until one is given.
 */
package me.greenlight.gift.validate.subscription.redeem

data class SubscriptionRedeemedViewState(
    val redeemedValue: String = ""
)
