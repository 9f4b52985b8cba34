/*
 * Latitude and longitude are kept as strings, and nothing here parses or range-checks them.
 */
package me.greenlight.platform.core.data.safety

data class Location(
    val lat: String,
    val long: String
)
