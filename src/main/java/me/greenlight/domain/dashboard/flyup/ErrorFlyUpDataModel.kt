/*
 * A single flag that chooses maintenance or plain vendor-down text in ErrorFlyUp.
 */
package me.greenlight.domain.dashboard.flyup

data class ErrorFlyUpDataModel(
    val isMaintenanceEnabled: Boolean
)
