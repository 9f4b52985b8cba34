package me.greenlight.safety.drivinginsights.ui.common.carousel

/**
 * Declares no members, so it holds no state or behaviour.
 */
object HorizontalCarousel
