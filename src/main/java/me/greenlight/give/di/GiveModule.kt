/*
 * Exposes platform services that the host hands in at construction as graph bindings, so give
 * classes can inject networking, analytics, feature toggles, toasts, schedulers and the toolbar
 * controller. Each provider returns the same instance the module was built with, so the singleton
 * scope creates no new object.
 */
package me.greenlight.give.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * All six values must be supplied up front, so the component cannot be built until this module is
 * constructed by hand and passed in.
 */
@Module
class GiveModule(private val networking: Networking,
                 private val analytics: Analytics,
                 private val featureToggleProvider: FeatureToggleProvider,
                 private val toaster: Toaster,
                 private val schedulersProvider: SchedulersProvider,
                 private val toolbarController: ToolbarController
) {

    @Provides
    @Singleton
    fun provideSchedulers(): SchedulersProvider = schedulersProvider


    @Provides
    @Singleton
    fun provideNetwork(): Networking = networking

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = analytics

    @Provides
    @Singleton
    fun provideToaster(): Toaster = toaster

    @Provides
    @Singleton
    fun provideToolbarController(): ToolbarController = toolbarController

    @Provides
    @Singleton
    fun provideFeatureToggleProvider(): FeatureToggleProvider = featureToggleProvider
}
