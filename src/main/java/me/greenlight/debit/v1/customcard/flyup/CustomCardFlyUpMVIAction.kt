/*
 * Fly-up inputs: four parameterless clicks, and Start, which carries the unconfirmed card mode and
 * the hub flag that the analytics class uses to pick its referrer.
 */
package me.greenlight.debit.v1.customcard.flyup

import me.greenlight.debit.v1.customcard.model.CustomCardMode

sealed class CustomCardFlyUpMVIAction {
    object OnLearnMoreClick : CustomCardFlyUpMVIAction()
    object OnGetStartedClick : CustomCardFlyUpMVIAction()
    object OnExitClick : CustomCardFlyUpMVIAction()
    object OnNoThanksClick : CustomCardFlyUpMVIAction()

    data class Start(
        val unconfirmedCustomCardMode: CustomCardMode,
        val isNavigatingFromCardManagementHub: Boolean
    ) : CustomCardFlyUpMVIAction()
}
