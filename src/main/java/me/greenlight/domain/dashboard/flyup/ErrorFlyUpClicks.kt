/*
 * Clicks that ErrorFlyUp emits; contact-support is the only one defined.
 */
package me.greenlight.domain.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class ErrorFlyUpClicks : FlyUpClicks {
    object ClickContactSupport : ErrorFlyUpClicks()
}
