/*
 * Builds AddMoneyViewModel objects from providers of a repository, analytics and feature toggles.
 * get reads all three providers on every call and hands them to newInstance, which calls the
 * constructor. Each call to get therefore builds a new view model. Whether the dependencies inside
 * it are shared depends on how the providers are scoped.
 */
package me.greenlight.movemoney.v2.addmoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings("ALL")
public final class AddMoneyViewModel_Factory implements Factory<AddMoneyViewModel> {
  private final Provider<AddMoneyRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AddMoneyViewModel_Factory(Provider<AddMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), featureToggleProvider.get());
  }

  public static AddMoneyViewModel_Factory create(
      Provider<AddMoneyRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // The arguments are passed in constructor order.
    return new AddMoneyViewModel_Factory(repositoryProvider, analyticsProvider, featureToggleProvider);
  }

  public static AddMoneyViewModel newInstance(AddMoneyRepository repository, Analytics analytics,
      FeatureToggleProvider featureToggleProvider) {
    return new AddMoneyViewModel(repository, analytics, featureToggleProvider);
  }
}
