/*
 * The only click AuthorizedUserFlyUp emits, sent when get-started is tapped.
 */
package me.greenlight.domain.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class AuthorizedUserFlyUpClicks : FlyUpClicks {
    object ClickGetStarted : AuthorizedUserFlyUpClicks()
}
