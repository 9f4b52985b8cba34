/*
 * Provides one PlanBasedFeatureToggleMapping per Dagger component, built from the injected
 * ResourceProvider; @Singleton makes every injection site share that instance.
 */
package me.greenlight.featuretoggle.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.featuretoggle.datasource.PlanBasedFeatureToggleMapping
import me.greenlight.platform.arch.ResourceProvider

@Module
object PlanBasedFeatureToggleMappingModule {

    @Provides
    @Singleton
    fun providePlanBasedFeatureToggleMapping(
        resourceProvider: ResourceProvider
    ) = PlanBasedFeatureToggleMapping(
        resourceProvider
    )
}
