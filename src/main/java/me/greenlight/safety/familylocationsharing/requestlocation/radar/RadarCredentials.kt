/*
 * Supplies the publishable key that RadarSdkManager passes when initializing Radar.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar

interface RadarCredentials {
    fun getPublishableAPIKey(): String
}
