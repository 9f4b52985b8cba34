/*
 * One-off UI events for account alerts: show an error toast or a loading toast with a message, or
 * hide the loading toast.
 */
package me.greenlight.credit.ui.alerts

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

/**
 * Account Alerts UI Events.
 */
@ExcludeFromGeneratedCoverageReport
sealed class AccountAlertsEvent : UiEvent() {
    data class ShowErrorToast(val message: String) : AccountAlertsEvent()

    data class ShowLoadingToast(val message: String) : AccountAlertsEvent()

    /**
     * A single object, since hiding needs no message.
     */
    object HideLoadingToast : AccountAlertsEvent()
}
