package me.greenlight.safety.familylocationsharing.radar

/**
 * Coordinates of a geocoded address.
 */
data class FLSAddress(
    val latitude: Double,
    val longitude: Double,
)
