/*
 * Holds a no-op lambda used as the Location Sharing row's click handler in FeatureListColumn.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

internal val LocationSharingClick = {}
