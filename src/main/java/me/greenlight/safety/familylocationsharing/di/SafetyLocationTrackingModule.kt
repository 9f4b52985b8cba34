/*
 * Dagger module that chooses, once per component, which LocationTrackingManager implementation the
 * app gets. The choice rests on the radar feature toggle. Both branches share the device id
 * provider, the safety repository, the feature status reporter and the default tracker. Each
 * branch also takes its own repositories.
 */
package me.greenlight.safety.familylocationsharing.di

import dagger.Module
import dagger.Provides

import io.radar.sdk.RadarReceiver

import javax.inject.Singleton

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking.DefaultLocationTracker
import me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking.DefaultLocationTrackingManager
import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarLocationRepository
import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarLocationTrackingManager

@Module
object SafetyLocationTrackingModule {

    /**
     * Because the binding is a singleton, the toggle is read only on the first injection. Later
     * toggle changes do not swap the manager while this component lives. Dagger builds every
     * parameter before the method is called, so both radar and default dependencies are created
     * even though only one set is used.
     */
    @Provides
    @Singleton
    fun provideLocationTrackingManager(
        deviceIdProvider: DeviceIdProvider,
        safetyRepository: SafetyRepository,
        safetyLocationRepository: SafetyLocationRepository,
        identityProvider: IdentityProvider,
        radarLocationRepository: RadarLocationRepository,
        radarReceiver: RadarReceiver,
        safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
        defaultLocationTracker: DefaultLocationTracker,
        featureToggleProvider: FeatureToggleProvider
    ): LocationTrackingManager = when {
        // With the toggle enabled, the radar manager is built without safetyLocationRepository.
        featureToggleProvider.isFeatureToggleEnabled(SafetyFeatureToggle.radarEnabled) -> {
            RadarLocationTrackingManager(
                deviceIdProvider,
                safetyRepository,
                identityProvider,
                radarLocationRepository,
                radarReceiver,
                safetyFeatureStatusReporter,
                defaultLocationTracker,
            )
        }
        else -> {
            // With the toggle off, the default manager is built without the identity provider,
            // radar repository or receiver.
            DefaultLocationTrackingManager(
                deviceIdProvider,
                safetyRepository,
                safetyLocationRepository,
                safetyFeatureStatusReporter,
                defaultLocationTracker,
            )
        }
    }
}
