/*
 * One-off events for the subscription gift screen: a redeemed value, or opening help.
 */
package me.greenlight.gift.validate.subscription

sealed class SubscriptionGiftSideEffect {

    data class SubscriptionRedeemed(val redeemedValue: String): SubscriptionGiftSideEffect()

    object OpenHelp: SubscriptionGiftSideEffect()
}
