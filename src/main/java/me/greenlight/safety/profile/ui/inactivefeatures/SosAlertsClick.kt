/*
 * Holds a no-op lambda used as the click handler for the last row, SOS Alerts.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

internal val SosAlertsClick = {}
