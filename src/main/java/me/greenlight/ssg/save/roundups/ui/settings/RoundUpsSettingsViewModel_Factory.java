/*
 * Constructs a RoundUpsSettingsViewModel from a settings repository, a resource provider and an
 * analytics object, each fetched from its own Provider. get() reads all three providers on every
 * call and passes them in constructor order to newInstance, so each call yields a new view model.
 * newInstance serves callers that already hold the dependencies.
 */
package me.greenlight.ssg.save.roundups.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class RoundUpsSettingsViewModel_Factory implements Factory<RoundUpsSettingsViewModel> {
  private final Provider<RoundUpsSettingsRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  public RoundUpsSettingsViewModel_Factory(
      Provider<RoundUpsSettingsRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RoundUpsSettingsViewModel get() {
    // The providers are read left to right, repository first, and the arguments must line up with
    // the parameter order of newInstance and the constructor it calls.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
  }

  public static RoundUpsSettingsViewModel_Factory create(
      Provider<RoundUpsSettingsRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider) {
    return new RoundUpsSettingsViewModel_Factory(repositoryProvider, resourceProvider, analyticsProvider);
  }

  public static RoundUpsSettingsViewModel newInstance(RoundUpsSettingsRepository repository,
      ResourceProvider resourceProvider, Analytics analytics) {
    return new RoundUpsSettingsViewModel(repository, resourceProvider, analytics);
  }
}
