package me.greenlight.app.refresh.recentactivity.fullscreenimage.navigation

// Declare prefix, so known navigation IDs are only checked
const val NAVIGATION_PREFIX = "FULLSCREEN_IMAGE_"

/**
 * Must keep NAVIGATION_PREFIX as its start, or canHandleNavigationEvent rejects it.
 */
const val NAV_FULLSCREEN_IMAGE = "FULLSCREEN_IMAGE__NAV"
const val NAV_FULLSCREEN_IMAGE_ARG = "FULLSCREEN_IMAGE__ARG"
