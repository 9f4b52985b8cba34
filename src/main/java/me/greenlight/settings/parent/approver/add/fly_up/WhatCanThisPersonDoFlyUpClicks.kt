/*
 * Click events reported by the what-can-this-person-do fly-up; ClickClose is the only one.
 */
package me.greenlight.settings.parent.approver.add.fly_up

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class WhatCanThisPersonDoFlyUpClicks: FlyUpClicks {
    object ClickClose : WhatCanThisPersonDoFlyUpClicks()
}
