/*
 * Closed set of dashboard events: ItemClicked carries the tapped item, and every other event is a
 * stateless singleton.
 */
package me.greenlight.safety.dashboard

sealed class SafetyDashboardAction {

    object ViewScreen : SafetyDashboardAction()

    object ViewRefreshed : SafetyDashboardAction()

    data class ItemClicked(
        val item: SafetyDashboardItem
    ) : SafetyDashboardAction()

    object BackClicked : SafetyDashboardAction()

    object ManageLocationSettingsClicked : SafetyDashboardAction()
}
