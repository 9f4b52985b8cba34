/*
 * Holds a latitude and longitude pair, used for event start and end points.
 */
package me.greenlight.safety.drivinginsights.data.model

data class CoordinateDto(val lat: Double,val long: Double)
