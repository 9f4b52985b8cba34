/*
 * Turns clicks from the general savings fly-up sheet into save-screen user actions, so the sheet's
 * events go through the same action dispatch as other input.
 */
package me.greenlight.save.ui.save

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.save.ui.flyup.GeneralSavingsFlyUpClicks

internal object GeneralSavingsFlyUpClickMapper : (FlyUpClicks) -> SaveUserAction {
    override fun invoke(click: FlyUpClicks): SaveUserAction =
        when (click) {
            is GeneralSavingsFlyUpClicks.MoveMoneyIn -> {
                SaveUserAction.ClickGeneralSavingsMoveMoneyInFromDialog
            }
            is GeneralSavingsFlyUpClicks.MoveMoneyOut -> {
                SaveUserAction.ClickGeneralSavingsMoveMoneyOutFromDialog
            }
            is GeneralSavingsFlyUpClicks.RoundUpConfigChanged -> {
                // The round-up configuration from the click is carried into the action.
                SaveUserAction.RoundUpConfigChanged(click.roundUpdConfiguration)
            }
            else -> {
                // Any other click type becomes a no-op action rather than an error.
                SaveUserAction.Noop
            }
        }
}
