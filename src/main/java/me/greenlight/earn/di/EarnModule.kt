/*
 * Feeds platform services supplied by the host into the earn graph. Each provider returns the
 * object given to the constructor, so @Singleton creates nothing new; every injection site in the
 * component receives that same object. Networking, SchedulersProvider and ResourceProvider are
 * also consumed by EarnNetworkModule to build the HTTP setup, the RxJava call adapter and the
 * frequency mapper.
 */
package me.greenlight.earn.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
@ExcludeFromGeneratedCoverageReport
class EarnModule(
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val toaster: Toaster,
    private val toolbarController: ToolbarController,
    private val resourceProvider: ResourceProvider,
    private val networking: Networking,
    private val schedulersProvider: SchedulersProvider,
    private val sharedPreferences: SharedPreferences,
    private val settings: Settings,
    private val identityProvider: IdentityProvider
) {

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = analytics

    @Provides
    @Singleton
    fun provideFeatureToggleProvider(): FeatureToggleProvider = featureToggleProvider

    @Provides
    @Singleton
    fun provideToaster(): Toaster = toaster

    @Provides
    @Singleton
    fun provideToolbarController(): ToolbarController = toolbarController

    @Provides
    @Singleton
    fun provideResourceProvider(): ResourceProvider = resourceProvider

    @Provides
    @Singleton
    fun provideSchedulers(): SchedulersProvider = schedulersProvider

    /**
     * EarnNetworkModule reads okHttpClient from this object, so every Retrofit service in the earn
     * graph uses the host's HTTP client.
     */
    @Provides
    @Singleton
    fun provideNetwork(): Networking = networking

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences = sharedPreferences

    @Provides
    @Singleton
    fun provideSettings(): Settings = settings

    @Provides
    @Singleton
    fun provideIdentityProvider(): IdentityProvider = identityProvider
}
