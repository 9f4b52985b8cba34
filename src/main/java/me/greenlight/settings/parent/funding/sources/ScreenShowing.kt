/*
 * Sealed set of two data-free screen markers, AddMoney and ChooseMoney.
 */
package me.greenlight.settings.parent.funding.sources

sealed class ScreenShowing {

    object AddMoney : ScreenShowing()

    object ChooseMoney : ScreenShowing()
}
