/*
 * Sealed set of fly-up click events, where ClickCancelPlanChange is the only case.
 */
package me.greenlight.plan.v2.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class DowngradeNotEligibleFlyUpClicks: FlyUpClicks {
    object ClickCancelPlanChange: DowngradeNotEligibleFlyUpClicks()



}
