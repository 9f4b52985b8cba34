/*
 * Turns the host's platform services, passed in through the constructor, into Dagger bindings so
 * that injected classes can ask for them by type. Each provider returns the same instance it was
 * given. Singleton scope ties each binding to the ApplicationComponent, which lives until
 * CreditApplicationSDK.tearDown clears it.
 */
package me.greenlight.credit.application.di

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
class ApplicationModule(
  private val networking: Networking,
  private val schedulersProvider: SchedulersProvider,
  private val toaster: Toaster,
  private val toolbarController: ToolbarController,
  private val analytics: Analytics,
  private val featureToggleProvider: FeatureToggleProvider
) {

  /**
   * Singleton makes no copy: the module already holds one instance, so every injection gets that
   * same object.
   */
  @Provides
  @Singleton
  fun provideSchedulers(): SchedulersProvider = schedulersProvider

  @Provides
  @Singleton
  fun provideNetwork(): Networking = networking

  @Provides
  @Singleton
  fun provideToaster(): Toaster = toaster

  @Provides
  @Singleton
  fun provideToolbarController(): ToolbarController = toolbarController

  @Provides
  @Singleton
  fun provideAnalytics(): Analytics = analytics

  @Provides
  @Singleton
  fun provideFeatureToggleProvider(): FeatureToggleProvider = featureToggleProvider

}
