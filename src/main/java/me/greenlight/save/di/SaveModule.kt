/*
 * Hands platform services created outside the save feature into its Dagger graph. Each provider
 * returns the instance passed to the constructor, so every consumer shares that one object.
 * Networking supplies the Retrofit builder's OkHttp client, SchedulersProvider the Rx call
 * adapter, and Settings the rules repository.
 */
package me.greenlight.save.di

import com.drameza.upsells.repository.UpsellRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository

@Module
class SaveModule(
    private val networking: Networking,
    private val schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val toolbarController: ToolbarController,
    private val toaster: Toaster,
    private val settings: Settings,
    private val resourceProvider: ResourceProvider,
    private val appReviewProvider: AppReviewProvider,
    private val socialShareConfigInterface: SocialShareConfigInterface,
    private val roundUpsSettingsRepository: RoundUpsSettingsRepository,
    private val upSellRepository: UpsellRepository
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
    fun provideFeatureToggleProvider(): FeatureToggleProvider = featureToggleProvider

    @Provides
    @Singleton
    fun provideToolbarController(): ToolbarController = toolbarController

    @Provides
    @Singleton
    fun provideToaster(): Toaster = toaster

    @Provides
    @Singleton
    fun provideSettings(): Settings = settings

    @Provides
    @Singleton
    fun provideResourceProvider(): ResourceProvider = resourceProvider

    @Provides
    @Singleton
    fun provideAppReviewProvider(): AppReviewProvider = appReviewProvider

    @Provides
    @Singleton
    fun provideSocialShareConfigInterface(): SocialShareConfigInterface = socialShareConfigInterface

    @Provides
    @Singleton
    fun providesRoundUpSettingsRepository(): RoundUpsSettingsRepository = roundUpsSettingsRepository

    @Provides
    @Singleton
    fun providesUpSellRepository(): UpsellRepository = upSellRepository
}
