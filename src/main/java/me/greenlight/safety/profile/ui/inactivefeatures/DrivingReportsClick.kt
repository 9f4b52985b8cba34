/*
 * Holds a no-op lambda used as the Driving Reports row's click handler.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

internal val DrivingReportsClick = {}
