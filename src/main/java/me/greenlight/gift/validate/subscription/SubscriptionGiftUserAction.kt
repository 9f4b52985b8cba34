/*
 * User inputs for the subscription gift screen, each routed by
 * SubscriptionGiftViewModel.handleUserAction.
 */
package me.greenlight.gift.validate.subscription

sealed class SubscriptionGiftUserAction {
    object GetSubscriptionBalance : SubscriptionGiftUserAction()

    data class SetCode(val code: String?) : SubscriptionGiftUserAction()

    object ClickRedeemSubscription : SubscriptionGiftUserAction()

    object ClickNeedHelp: SubscriptionGiftUserAction()
}
