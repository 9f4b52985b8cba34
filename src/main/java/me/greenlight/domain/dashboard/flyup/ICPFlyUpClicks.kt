/*
 * The only click ICPFlyUp emits, sent from its primary button.
 */
package me.greenlight.domain.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class ICPFlyUpClicks : FlyUpClicks {
    object ClickViewCardDetails : ICPFlyUpClicks()
}
