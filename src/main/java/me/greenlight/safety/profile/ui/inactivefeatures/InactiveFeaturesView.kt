package me.greenlight.safety.profile.ui.inactivefeatures

/**
 * Declares no members, so it carries no state or behaviour.
 */
object InactiveFeaturesView
