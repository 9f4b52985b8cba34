/*
 * Holds a single one-shot event, GoBack, which the fragment handles with a back press.
 */
package me.greenlight.gift.validate.subscription.redeem

sealed class SubscriptionRedeemedSideEffect {
    object GoBack : SubscriptionRedeemedSideEffect()
}
