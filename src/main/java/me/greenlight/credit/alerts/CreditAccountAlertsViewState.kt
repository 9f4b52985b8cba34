/*
 * Immutable screen state: loading flag, visible alert rows and full-screen error flag.
 */
package me.greenlight.credit.alerts

data class CreditAccountAlertsViewState(
    val isLoading: Boolean = false,
    val alertsList: List<CreditAlertsAndNotifications> = emptyList(),
    val showFullScreenError: Boolean = false,
)
