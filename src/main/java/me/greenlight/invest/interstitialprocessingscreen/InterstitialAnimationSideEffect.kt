/*
 * One-off effects the processing screen emits: three dialogs, each set up by an InfoDialogConfig,
 * a success state carrying a message, and navigation or retry signals with no payload.
 */
package me.greenlight.invest.interstitialprocessingscreen

import com.drameza.ui.invest.dialog.InfoDialogConfig

sealed class InterstitialAnimationSideEffect {

  data class ShowTimeoutDialog(val timeoutDialogConfig: InfoDialogConfig) : InterstitialAnimationSideEffect()
  data class ShowPendingDriveWealthDialog(val pendingDriveWealthDialogConfig: InfoDialogConfig) : InterstitialAnimationSideEffect()
  data class ShowErrorDialog(val errorDialogConfig: InfoDialogConfig) : InterstitialAnimationSideEffect()
  data class ShowSuccessAnimationState(val message: String) : InterstitialAnimationSideEffect()
  /**
   * Effects that carry no data are singleton objects, so every emission reuses one instance and
   * equality is by identity.
   */
  object ExitFlow : InterstitialAnimationSideEffect()
  object TryAgain : InterstitialAnimationSideEffect()
  object NavigateToMoveMoneyScreen : InterstitialAnimationSideEffect()
}
