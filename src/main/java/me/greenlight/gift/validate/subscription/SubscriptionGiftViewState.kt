/*
 * Immutable screen state for the balance, the entered code and the submit flag, all empty or off
 * by default.
 */
package me.greenlight.gift.validate.subscription

data class SubscriptionGiftViewState(
    val balance: String = "",
    val code: String = "",
    val isSubmitEnabled: Boolean = false
)
