/*
 * Builds a DestinationSelectionViewModel from a settings repository and an analytics object, each
 * fetched from its own Provider. The instance method get() reads both providers at call time and
 * passes the results to the static newInstance, so every call constructs a new view model.
 * create() is a static shorthand for the constructor, and newInstance can be called directly by
 * code that already holds both dependencies.
 */
package me.greenlight.ssg.save.roundups.ui.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class DestinationSelectionViewModel_Factory implements Factory<DestinationSelectionViewModel> {
  private final Provider<RoundUpsSettingsRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public DestinationSelectionViewModel_Factory(
      Provider<RoundUpsSettingsRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DestinationSelectionViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static DestinationSelectionViewModel_Factory create(
      Provider<RoundUpsSettingsRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new DestinationSelectionViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  public static DestinationSelectionViewModel newInstance(RoundUpsSettingsRepository repository,
      Analytics analytics) {
    return new DestinationSelectionViewModel(repository, analytics);
  }
}
