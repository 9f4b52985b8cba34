/*
 * A sealed set of the three choices the new-cards fly-up emits, so a when over them can be
 * exhaustive.
 */
package me.greenlight.onboarding.deactivated.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class RequestNewCardsFlyUpClicks : FlyUpClicks {
    object ClickNoThanks : RequestNewCardsFlyUpClicks()
    object ClickYesPlease : RequestNewCardsFlyUpClicks()
    object ClickContactSupport : RequestNewCardsFlyUpClicks()
}
