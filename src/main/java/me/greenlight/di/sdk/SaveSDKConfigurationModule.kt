/*
 * Supplies the Dagger graph with a SaveSDKConfiguration built from three @Named base URLs and
 * twelve app-level services. The single provider takes each dependency from the graph and passes
 * it to the constructor unchanged, by named argument. The save SDK therefore receives whatever the
 * app's component binds for networking, analytics, settings, round-ups, upsells and the rest, and
 * does not create its own.
 */
package me.greenlight.di.sdk

import com.drameza.upsells.repository.UpsellRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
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
import me.greenlight.save.SaveSDKConfiguration
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository

/**
 * Module used to provide everything necessary for configuring the save SDK
 */
@Module
object SaveSDKConfigurationModule {
    @Provides
    fun provideSaveSDKConfiguration(
        @Named("api_base_url") baseUrl: String,
        @Named("stargateway_api_base_url") stargatewayBaseUrl: String,
        @Named("tech_io_base_url") techIoBaseUrl: String,
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        featureToggleProvider: FeatureToggleProvider,
        schedulersProvider: SchedulersProvider,
        toolbarController: ToolbarController,
        settings: Settings,
        resourceProvider: ResourceProvider,
        appReviewProvider: AppReviewProvider,
        socialShareConfigInterface: SocialShareConfigInterface,
        roundUpsSettingsRepository: RoundUpsSettingsRepository,
        upsellRepository: UpsellRepository
    ): SaveSDKConfiguration {
        // The upsellRepository parameter goes to the constructor argument spelled
        // upSellRepository. Named arguments keep each value in its own slot, even though their
        // order differs from the parameter list.
        return SaveSDKConfiguration(
            baseUrl = baseUrl,
            stargatewayBaseUrl = stargatewayBaseUrl,
            techIoBaseUrl = techIoBaseUrl,
            networking = networking,
            schedulersProvider = schedulersProvider,
            analytics = analytics,
            featureToggleProvider = featureToggleProvider,
            toaster = toaster,
            toolbarController = toolbarController,
            settings = settings,
            resourceProvider = resourceProvider,
            appReviewProvider = appReviewProvider,
            socialShareConfigInterface = socialShareConfigInterface,
            roundUpsSettingsRepository = roundUpsSettingsRepository,
            upSellRepository = upsellRepository
        )
    }
}
