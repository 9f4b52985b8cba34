/*
 * Hilt module in the singleton component that provides RadarCredentials as an anonymous object
 * returning the key injected under the RadarApiKey qualifier, without using RadarCredentialsImpl.
 */
package me.greenlight.safety.requestlocation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import me.greenlight.safety.di.RadarApiKey
import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarCredentials

@Module
@InstallIn(SingletonComponent::class)
object RadarIntegration {
    /**
     * The binding has no scope, so each injection gets a new object wrapping the same key.
     */
    @Provides
    fun provideRadarCredentials(
        @RadarApiKey radarApiKey: String
    ): RadarCredentials = object : RadarCredentials {
        override fun getPublishableAPIKey(): String = radarApiKey
    }
}
