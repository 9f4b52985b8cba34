/*
 * Closed set of user inputs for the interstitial screen: the screen opening, and button clicks on
 * the error or timeout dialog.
 */
package me.greenlight.movemoney.v1.interstitial

import com.drameza.ui.dialog.InfoDialogClicks

sealed class InterstitialAnimationUserAction {
    object ScreenOpened: InterstitialAnimationUserAction()
    data class ClicksOnErrorDialogButton(val infoDialogClicks: InfoDialogClicks): InterstitialAnimationUserAction()
    data class ClicksOnTimeoutDialogButton(val infoDialogClicks: InfoDialogClicks): InterstitialAnimationUserAction()
}
