/*
 * Hands the platform services that CreditCoreSDK.init passes to CoreModule's constructor over to
 * the Dagger graph. Each @Provides method returns its stored instance unchanged, so every
 * injection point in CoreComponent gets the same object the host supplied.
 */
package me.greenlight.credit.core.di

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
class CoreModule(
    private val networking: Networking,
    private val schedulersProvider: SchedulersProvider,
    private val toaster: Toaster,
    private val toolbarController: ToolbarController,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
) {

    @Provides
    @Singleton
    fun provideSchedulers(): SchedulersProvider {
        return schedulersProvider
    }

    @Provides
    @Singleton
    fun provideNetwork(): Networking {
        return networking
    }

    @Provides
    @Singleton
    fun provideToaster(): Toaster {
        return toaster
    }

    @Provides
    @Singleton
    fun provideToolbarController(): ToolbarController {
        return toolbarController
    }

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics {
        return analytics
    }

    /**
     * Like the other providers, this builds nothing and returns the constructor argument as is.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleProvider(): FeatureToggleProvider {
        return featureToggleProvider
    }

}
