/*
 * Fly-up input: the cards to prompt for and whether user dismissal is allowed.
 */
package me.greenlight.debit.v1.activate.flyup

import me.greenlight.platform.refresh.UnactivatedCard

data class ActivateCardFlyUpDataModel(
    val unactivatedCards: List<UnactivatedCard>,
    val isActivateCardUserActionDismissalEnabled: Boolean
)
