/*
 * Supplies a RoundUpsSDKConfiguration from analytics, toast, toolbar, resource and round-ups
 * settings dependencies. The five Providers are only stored when the factory is created. Each
 * get() resolves them in order and passes them to the static provideRoutinesSDKConfiguration,
 * which calls RoundUpsSDKConfigurationModule.INSTANCE and throws if that returns null. Among these
 * factories it is the one that receives neither a base URL nor Networking.
 */
package me.greenlight.di.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.save.roundups.RoundUpsSDKConfiguration;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class RoundUpsSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory implements Factory<RoundUpsSDKConfiguration> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The settings repository is resolved on each get() like the other inputs. This class keeps a
   * reference only to the Provider, never to a repository instance.
   */
  private final Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider;

  /**
   * The Providers are assigned without null checks. A null Provider surfaces only as a
   * NullPointerException inside get().
   */
  public RoundUpsSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.resourceProvider = resourceProvider;
    this.roundUpsSettingsRepositoryProvider = roundUpsSettingsRepositoryProvider;
  }

  @Override
  public RoundUpsSDKConfiguration get() {
    // Every call resolves all five Providers left to right and goes back to the module. No
    // configuration is stored, so repeated calls yield whatever the module returns each time.
    return provideRoutinesSDKConfiguration(analyticsProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), resourceProvider.get(), roundUpsSettingsRepositoryProvider.get());
  }

  public static RoundUpsSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory create(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RoundUpsSettingsRepository> roundUpsSettingsRepositoryProvider) {
    // This mirrors the constructor's parameter order exactly and creates a new factory on every
    // call.
    return new RoundUpsSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory(analyticsProvider, toasterProvider, toolbarControllerProvider, resourceProvider, roundUpsSettingsRepositoryProvider);
  }

  public static RoundUpsSDKConfiguration provideRoutinesSDKConfiguration(
      Analytics analytics, Toaster toaster, ToolbarController toolbarController,
      ResourceProvider resource, RoundUpsSettingsRepository roundUpsSettingsRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here.
    // Otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(RoundUpsSDKConfigurationModule.INSTANCE.provideRoutinesSDKConfiguration(analytics, toaster, toolbarController, resource, roundUpsSettingsRepository));
  }
}
