/*
 * Dagger module that hands platform services, received through its constructor, to the spend
 * graph. Every provider returns its constructor argument unchanged and none is scoped, so each
 * injection shares the instances the host passed in. Because the values come only from the
 * constructor, the host must build this module itself and give it to the component builder.
 */
package me.greenlight.spend.di

import dagger.Module
import dagger.Provides

import me.greenlight.platform.appreview.AppReviewProvider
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
class SpendModule(
  private val baseUrl: String,
  private val stargatewayBaseUrl: String,
  private val analytics: Analytics,
  private val networking: Networking,
  private val toaster: Toaster,
  private val toolbarController: ToolbarController,
  private val featureToggleProvider: FeatureToggleProvider,
  private val schedulersProvider: SchedulersProvider,
  private val resourceProvider: ResourceProvider,
  private val identityProvider: IdentityProvider,
  private val settings: Settings,
  private val appReviewProvider: AppReviewProvider
) {

  @Provides
  fun provideBaseUrl(): String {
    return baseUrl
  }

  @Provides
  fun provideStargatewayBaseUrl(): String {
    return stargatewayBaseUrl
  }

  @Provides
  fun provideAnalytics(): Analytics {
    return analytics
  }


  /**
   * This Networking supplies the OkHttp client that NetworkModule puts into the shared Retrofit
   * builder.
   */
  @Provides
  fun provideNetwork(): Networking {
    return networking
  }

  @Provides
  fun provideToaster(): Toaster {
    return toaster
  }

  @Provides
  fun provideToolbarController(): ToolbarController {
    return toolbarController
  }

  /**
   * NetworkModule's call adapter uses the io scheduler from this provider to run Retrofit calls,
   * and SpendDataModule also passes it to the repository.
   */
  @Provides
  fun provideSchedulers(): SchedulersProvider {
    return schedulersProvider
  }


  @Provides
  fun providerResourceProvider(): ResourceProvider {
    return resourceProvider
  }

  /**
   * Returned as given, so whatever toggle values the host's provider holds are seen by the spend
   * graph.
   */
  @Provides
  fun provideFeatureToggleProvider(): FeatureToggleProvider = featureToggleProvider

  @Provides
  fun provideIdentityProvider(): IdentityProvider = identityProvider

  @Provides
  fun providerSettings(): Settings = settings

  /**
   * Passed through unchanged, like every other provider in this module.
   */
  @Provides
  fun providerAppReviewProvider(): AppReviewProvider = appReviewProvider
}
