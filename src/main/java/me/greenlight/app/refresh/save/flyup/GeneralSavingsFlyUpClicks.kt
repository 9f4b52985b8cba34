/*
 * Closed set of actions the general savings fly-up reports, so subscribers can handle them with an
 * exhaustive when.
 */
package me.greenlight.app.refresh.save.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class GeneralSavingsFlyUpClicks : FlyUpClicks {

    object MoveMoneyIn : GeneralSavingsFlyUpClicks()
    object MoveMoneyOut : GeneralSavingsFlyUpClicks()
}
