/*
 * Binds FeatureToggleImpl as the FeatureToggle implementation for Dagger injection.
 */
package me.greenlight.app.featuretoggle.di

import dagger.Binds
import dagger.Module
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.featuretoggle.FeatureToggleImpl

@Module
abstract class FeatureToggleModule {
    @Binds
    abstract fun provideFeatureToggle(featureToggle: FeatureToggleImpl): FeatureToggle
}
