/*
 * Supplies driving insights code with two strings injected from the graph: the database encryption
 * key and the maps key. Each is selected by its qualifier annotation and returned unchanged.
 */
package me.greenlight.safety.di

import javax.inject.Inject

import me.greenlight.platform.refresh.di.GoogleMapsApiKey
import me.greenlight.safety.core.providers.DrivingInsightsCredentialsProvider

internal class DrivingInsightsCredentialsImpl @Inject constructor(
    @DrivingInsightsDBEncryptionKey private val drivingInsightsDBEncryptionKey: String,
    @GoogleMapsApiKey private val googleMapsApiKey: String
) : DrivingInsightsCredentialsProvider {
    override fun getDatabaseEncryptionKey(): String = drivingInsightsDBEncryptionKey
    override fun mapsStaticApiKey(): String = googleMapsApiKey
}
