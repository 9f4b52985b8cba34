/*
 * Dagger module that binds AutocompleteRepository to the Radar-based implementation and
 * PlaceAlertsRepository to PlaceAlertsRepositoryImpl, so consumers depend only on the interfaces.
 */
package me.greenlight.safety.placealerts.di

import dagger.Binds
import dagger.Module
import me.greenlight.safety.placealerts.repository.AutocompleteRepository
import me.greenlight.safety.placealerts.repository.AutocompleteRepositoryRadarImpl
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepositoryImpl

@Module
abstract class RepositoryModule {

    /**
     * There is no scope annotation on these bindings, so any scoping comes from the implementation
     * classes themselves.
     */
    @Binds
    abstract fun provideAutocompleteRepository(impl: AutocompleteRepositoryRadarImpl): AutocompleteRepository

    @Binds
    abstract fun providePlaceAlertsRepository(impl: PlaceAlertsRepositoryImpl): PlaceAlertsRepository
}
