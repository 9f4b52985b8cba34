/*
 * Builds GiveViewModel instances for Dagger from a GiveRepository, a FeatureToggleProvider and a
 * SchedulersProvider. get pulls one value from each stored Provider and passes them to
 * newInstance, which calls the constructor; create is the static entry point that wraps the three
 * providers.
 */
package me.greenlight.give.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.give.data.GiveRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class GiveViewModel_Factory implements Factory<GiveViewModel> {
  private final Provider<GiveRepository> giveRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GiveViewModel_Factory(Provider<GiveRepository> giveRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.giveRepositoryProvider = giveRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GiveViewModel get() {
    // Every get call builds a new GiveViewModel. The arguments follow the constructor's parameter
    // order, so reordering those parameters needs matching changes here and in newInstance.
    return newInstance(giveRepositoryProvider.get(), featureToggleProvider.get(), schedulersProvider.get());
  }

  public static GiveViewModel_Factory create(Provider<GiveRepository> giveRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GiveViewModel_Factory(giveRepositoryProvider, featureToggleProvider, schedulersProvider);
  }

  public static GiveViewModel newInstance(GiveRepository giveRepository,
      FeatureToggleProvider featureToggleProvider, SchedulersProvider schedulersProvider) {
    return new GiveViewModel(giveRepository, featureToggleProvider, schedulersProvider);
  }
}
