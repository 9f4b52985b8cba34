/*
 * Binds TripsRepositoryImpl as the implementation of TripsRepository for anything that injects the
 * interface.
 */
package me.greenlight.safety.drivinginsights.di

import dagger.Binds
import dagger.Module
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.repository.TripsRepositoryImpl

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun provideTripsRepository(impl: TripsRepositoryImpl): TripsRepository
}
