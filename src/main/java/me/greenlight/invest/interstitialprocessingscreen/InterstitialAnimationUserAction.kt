/*
 * Inputs the processing screen reports: its opening, and button clicks on the timeout or error
 * dialog, each wrapping an InfoDialogClicks value.
 */
package me.greenlight.invest.interstitialprocessingscreen

import com.drameza.ui.invest.dialog.InfoDialogClicks

sealed class InterstitialAnimationUserAction {
  object ScreenOpened : InterstitialAnimationUserAction()
  data class ClicksOnTimeoutDialogButton(val infoDialogClicks: InfoDialogClicks) : InterstitialAnimationUserAction()
  data class ClicksOnErrorDialogButton(val infoDialogClicks: InfoDialogClicks) : InterstitialAnimationUserAction()
}
