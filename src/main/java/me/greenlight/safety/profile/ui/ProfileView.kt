package me.greenlight.safety.profile.ui

/**
 * Singleton with no members, so it holds no state to initialise or reset.
 */
object ProfileView
