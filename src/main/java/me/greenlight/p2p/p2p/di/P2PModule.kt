/*
 * Passes the host app's platform services into the P2P graph. Each constructor argument is
 * returned unchanged by one provider, so every object in this graph shares the host's instances
 * and does not create its own. The return types are inferred from the fields, and those types are
 * the keys other modules inject by.
 */
package me.greenlight.p2p.p2p.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
class P2PModule (
    private val activity: Activity,
    private val networking: Networking,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val schedulersProvider: SchedulersProvider,
    private val toaster: Toaster,
    private val toolbarController: ToolbarController,
    private val settings: Settings,
    private val resourceProvider: ResourceProvider,
    private val identityProvider: IdentityProvider
) {
    /**
     * Anything that injects this Activity keeps it referenced for as long as the component lives.
     */
    @Provides
    @Singleton
    fun provideActivity(): Activity = this.activity

    /**
     * P2PNetworkModule takes the OkHttp client for every Retrofit instance from this Networking.
     */
    @Provides
    @Singleton
    fun network() = networking

    @Provides
    @Singleton
    fun analyticsInterface() = analytics

    @Provides
    @Singleton
    fun featureToggleProviderInterface() = featureToggleProvider

    /**
     * P2PNetworkModule uses the io() scheduler of this provider as the subscribe scheduler for all
     * Retrofit Rx calls.
     */
    @Provides
    @Singleton
    fun provideSchedulers() = schedulersProvider

    @Provides
    @Singleton
    fun provideToaster() = toaster

    @Provides
    @Singleton
    fun provideToolbarController() = toolbarController

    /**
     * Besides screen code, this Settings also feeds CachedDismissPaymentsUseCase in P2PDataModule.
     */
    @Provides
    @Singleton
    fun provideSettings() = settings

    @Provides
    @Singleton
    fun provideResourceProvider() = resourceProvider

    @Provides
    @Singleton
    fun provideIdentityProvider() = identityProvider
}
