/*
 * Holds a no-op lambda used as the Crash Detection row's click handler.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

internal val CrashDetectionClick = {}
