/*
 * Denial screen state: the go-back button starts enabled and no event is pending (null).
 */
package me.greenlight.credit.ui.application.denial

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ApplicationDenialUiState(
    val isGoBackButtonEnabled: Boolean = true,
    val uiEvent: ApplicationDenialUiEvent? = null,
)
