/*
 * Sealed set of one-off denial screen events; its only case asks to return to the parent
 * dashboard.
 */
package me.greenlight.credit.ui.application.denial

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class ApplicationDenialUiEvent : UiEvent() {
    object GoBackToParentDashboard : ApplicationDenialUiEvent()
}
