/*
 * Binds FamilyUserProviderImpl as the implementation of FamilyUserProvider, so that consumers
 * depend only on the interface.
 */
package me.greenlight.safety.drivinginsights.di

import dagger.Binds
import dagger.Module
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.drivinginsights.data.FamilyUserProviderImpl

@Module
internal abstract class FamilyUserProviderModule {

    @Binds
    abstract fun bindFamilyUserProvider(impl: FamilyUserProviderImpl): FamilyUserProvider
}
