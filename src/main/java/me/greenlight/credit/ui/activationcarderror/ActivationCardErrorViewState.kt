/*
 * Holds what the activation card error screen renders: loading and error flags, the subtitle text,
 * and a pending event that is handed to UIEventViewState.
 */
package me.greenlight.credit.ui.activationcarderror

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class ActivationCardErrorViewState(
    val showFullScreenError: Boolean = false,
    val showLoading: Boolean = false,
    val subtitle: String = "",
    override val uiEvent: ActivationCardErrorEvent? = null,
) : UIEventViewState(uiEvent)
