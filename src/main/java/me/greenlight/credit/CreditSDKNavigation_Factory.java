/*
 * Supplies CreditSDKNavigation objects from three providers: feature toggles, schedulers and a
 * credit payments repository. The third dependency is typed as CreditPaymentsRepository rather
 * than CreditPaymentsRepositoryImpl, so the navigation receives whatever the graph binds to that
 * type. get() resolves all three at call time and builds a new instance through newInstance.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CreditSDKNavigation_Factory implements Factory<CreditSDKNavigation> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Read only inside get(), so building this factory does not require a payments repository to
   * exist until a navigation object is requested.
   */
  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  public CreditSDKNavigation_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
  }

  @Override
  public CreditSDKNavigation get() {
    return newInstance(featureToggleProvider.get(), schedulersProvider.get(), creditPaymentsRepositoryProvider.get());
  }

  public static CreditSDKNavigation_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider) {
    return new CreditSDKNavigation_Factory(featureToggleProvider, schedulersProvider, creditPaymentsRepositoryProvider);
  }

  public static CreditSDKNavigation newInstance(FeatureToggleProvider featureToggleProvider,
      SchedulersProvider schedulersProvider,
      CreditPaymentsRepository creditPaymentsRepository) {
    return new CreditSDKNavigation(featureToggleProvider, schedulersProvider, creditPaymentsRepository);
  }
}
