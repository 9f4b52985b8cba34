/*
 * Supplies RadarReceiver as a RadarReceiverImpl wrapping RadarLocationRepository. Without a scope
 * annotation, each injection builds a new instance.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar

import dagger.Module
import dagger.Provides
import io.radar.sdk.RadarReceiver

@Module
object RepositoryModule {
    @Provides
    fun provideRadarReceiver(
        radarLocationRepository: RadarLocationRepository
    ): RadarReceiver = RadarReceiverImpl(
        radarLocationRepository = radarLocationRepository
    )
}
