/*
 * Sealed choice between the choose-money and add-money screens.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

sealed class ScreenShowing {
    object ChooseMoney : ScreenShowing()

    object AddMoney : ScreenShowing()
}
