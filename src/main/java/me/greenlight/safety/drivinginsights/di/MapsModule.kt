/*
 * Lets code that needs a MapImageProvider receive MapImageProviderImpl through the interface
 * binding.
 */
package me.greenlight.safety.drivinginsights.di

import dagger.Binds
import dagger.Module
import me.greenlight.safety.drivinginsights.ui.tripcard.MapImageProvider
import me.greenlight.safety.drivinginsights.ui.tripcard.MapImageProviderImpl

@Module
internal abstract class MapsModule {

    @Binds
    abstract fun provideMapImageProvider(impl: MapImageProviderImpl): MapImageProvider
}
