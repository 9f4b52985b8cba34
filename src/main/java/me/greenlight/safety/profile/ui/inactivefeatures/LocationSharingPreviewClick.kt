/*
 * Holds a no-op lambda used as the single row's click handler in LocationSharingColumn.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

internal val LocationSharingPreviewClick = {}
