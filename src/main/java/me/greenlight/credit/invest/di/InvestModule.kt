/*
 * Dagger module that exposes six platform dependencies, handed in through its constructor, as
 * bindings in the singleton component. Each provider returns the instance the module was built
 * with, so @Singleton here adds no caching of its own. Because the module has constructor
 * arguments, an instance must be given to the component builder before the component can be built.
 */
package me.greenlight.credit.invest.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
class InvestModule(
    private val networking: Networking,
    private val schedulersProvider: SchedulersProvider,
    private val toaster: Toaster,
    private val toolbarController: ToolbarController,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider
) {
    /**
     * Return types are inferred from the properties, so each binding's key is the declared
     * platform type.
     */
    @Provides
    @Singleton
    fun provideSchedulers() = schedulersProvider

    @Provides
    @Singleton
    fun provideNetwork() = networking

    @Provides
    @Singleton
    fun provideToaster() = toaster

    @Provides
    @Singleton
    fun provideToolbarController() = toolbarController

    @Provides
    @Singleton
    fun provideAnalytics() = analytics

    @Provides
    @Singleton
    fun provideFeatureToggleProvider() = featureToggleProvider
}
