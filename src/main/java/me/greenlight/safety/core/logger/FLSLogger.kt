/*
 * Abstracts logging of tagged messages and of lists of added geofences.
 */
package me.greenlight.safety.core.logger

import me.greenlight.safety.core.requestlocation.GeoFenceInfo

interface FLSLogger {
    fun log(tag: String, message: String)
    fun logGeofencesAdded(geoFences: List<GeoFenceInfo>)
}
