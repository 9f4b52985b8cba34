/*
 * Holds one circular geofence as a center and radius, and builds its request id from a shared
 * prefix.
 */
package me.greenlight.safety.core.requestlocation

data class GeoFenceInfo(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radiusMeters: Float
) {

    /**
     * Joins the prefix and id with a colon, so id "home" gives "SafetyLocationGeoFencing:home".
     */
    fun getRequestId(): String = "${REQUEST_ID}:${id}"

    companion object {
        const val TAG = "SafetyGeofencing"
        const val REQUEST_ID = "SafetyLocationGeoFencing"
    }
}
