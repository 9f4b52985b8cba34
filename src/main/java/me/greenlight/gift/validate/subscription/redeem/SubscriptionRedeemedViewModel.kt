/*
 * Turns the redeemed screen's actions into state changes or events: Started stores the value in
 * the view state, and ClickOkay emits GoBack without touching the state.
 */
package me.greenlight.gift.validate.subscription.redeem

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class SubscriptionRedeemedViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<SubscriptionRedeemedUserAction, SubscriptionRedeemedViewState, SubscriptionRedeemedSideEffect>(
    SubscriptionRedeemedViewState(), schedulersProvider
) {
    override fun handleUserAction(
        action: SubscriptionRedeemedUserAction, currentState: SubscriptionRedeemedViewState
    ) {
        // Started copies the state with only redeemedValue changed, so a repeated dispatch simply
        // overwrites it with the latest value.
        when (action) {
            is SubscriptionRedeemedUserAction.Started -> updateState { copy(redeemedValue = action.redeemedValue) }
            SubscriptionRedeemedUserAction.ClickOkay -> emitSideEffect(SubscriptionRedeemedSideEffect.GoBack)
        }
    }
}
