/*
 * Creates SendMoneyViewModel objects from three dependencies taken from Dagger providers plus two
 * values given at call time: a source account id and a SavedStateHandle. get reads each provider
 * and passes the values to newInstance in constructor order. newInstance then calls the
 * constructor directly.
 */
package me.greenlight.movemoney.v2.sendmoney;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SendMoneyViewModel_Factory {
  private final Provider<SendMoneyRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SendMoneyViewModel_Factory(Provider<SendMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Providers are read on every call, so view models built for different source account ids may or
   * may not share a repository, depending on provider scoping.
   */
  public SendMoneyViewModel get(String sourceAccountId, SavedStateHandle savedStateHandle) {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(),
        featureToggleProvider.get(), sourceAccountId, savedStateHandle);
  }

  public static SendMoneyViewModel_Factory create(Provider<SendMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SendMoneyViewModel_Factory(repositoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Code that already holds the dependencies can call this and skip the providers. Argument order
   * must match the SendMoneyViewModel constructor.
   */
  public static SendMoneyViewModel newInstance(SendMoneyRepository repository, Analytics analytics,
      FeatureToggleProvider featureToggleProvider, String sourceAccountId,
      SavedStateHandle savedStateHandle) {
    return new SendMoneyViewModel(repository, analytics, featureToggleProvider, sourceAccountId, savedStateHandle);
  }
}
