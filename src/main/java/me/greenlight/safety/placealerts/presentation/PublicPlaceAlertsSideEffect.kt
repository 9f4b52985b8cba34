/*
 * Lists the one-shot events of the public place alerts flow: a failed toggle and a request to
 * close the screen.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface PublicPlaceAlertsSideEffect {
    object ToggleFailed : PublicPlaceAlertsSideEffect
    object CloseScreen : PublicPlaceAlertsSideEffect
}
