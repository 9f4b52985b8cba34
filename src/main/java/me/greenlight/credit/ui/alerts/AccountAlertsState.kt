/*
 * The account alerts screen is in one of three states: loading, a list of alerts that may carry a
 * pending event, or a full-screen error.
 */
package me.greenlight.credit.ui.alerts

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 *  Account Alerts State.
 */
@ExcludeFromGeneratedCoverageReport
sealed class AccountAlertsState : UIEventViewState(uiEvent = null) {

    @ExcludeFromGeneratedCoverageReport
    object Loading : AccountAlertsState()

    /**
     * Only this state overrides uiEvent, narrowing it to AccountAlertsEvent; Loading and
     * FullscreenError keep the null passed to UIEventViewState.
     */
    @ExcludeFromGeneratedCoverageReport
    data class Alerts(
        val alertsAndNotifications: List<AlertsAndNotifications>,
        override val uiEvent: AccountAlertsEvent? = null
    ) : AccountAlertsState()

    @ExcludeFromGeneratedCoverageReport
    object FullscreenError : AccountAlertsState()
}
