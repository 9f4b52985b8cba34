/*
 * Exposes the Radar publishable API key passed in at construction through the RadarCredentials
 * interface.
 */
package me.greenlight.safety.requestlocation

import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarCredentials

class RadarCredentialsImpl(
    private val radarApiKey: String
) : RadarCredentials {
    override fun getPublishableAPIKey(): String {
        return radarApiKey
    }
}
