/*
 * Closed set of one-off effects for the interstitial screen; because the class is sealed, a `when`
 * over it can be exhaustive without an else branch.
 */
package me.greenlight.movemoney.v1.interstitial

import com.drameza.ui.dialog.InfoDialogConfig

sealed class InterstitialAnimationSideEffect {
    object ExitFlow: InterstitialAnimationSideEffect()
    object TryAgain: InterstitialAnimationSideEffect()
    object NavigateToMoveMoneyScreen: InterstitialAnimationSideEffect()
    /**
     * Dialog cases are data classes, so two effects are equal when their configs are equal.
     */
    data class ShowErrorDialog(val errorDialogConfig: InfoDialogConfig): InterstitialAnimationSideEffect()
    data class ShowTimeoutDialog(val timeoutDialogConfig: InfoDialogConfig): InterstitialAnimationSideEffect()
    data class ShowPendingDriveWealthDialog(val pendingDriveWealthDialogConfig: InfoDialogConfig): InterstitialAnimationSideEffect()
    data class ShowSuccessAnimationState(val message: String) : InterstitialAnimationSideEffect()
}
