/*
 * Inputs for the screen: a start action carrying the redeemed value, and the okay-button click.
 */
package me.greenlight.gift.validate.subscription.redeem

sealed class SubscriptionRedeemedUserAction {
    data class Started(val redeemedValue: String) : SubscriptionRedeemedUserAction()
    object ClickOkay : SubscriptionRedeemedUserAction()
}
