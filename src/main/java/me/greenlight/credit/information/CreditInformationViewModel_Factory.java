/*
 * Creates CreditInformationViewModel instances for Dagger from an Analytics Provider and a
 * SchedulersProvider Provider. Each get call fetches both values and passes them to newInstance,
 * which calls the constructor. create wraps the two Providers in a new factory.
 */
package me.greenlight.credit.information;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditInformationViewModel_Factory implements Factory<CreditInformationViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditInformationViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditInformationViewModel get() {
    // Both dependencies are requested again on every call, so each new view model gets whatever
    // each Provider returns at that moment.
    return newInstance(analyticsProvider.get(), schedulersProvider.get());
  }

  public static CreditInformationViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditInformationViewModel_Factory(analyticsProvider, schedulersProvider);
  }

  public static CreditInformationViewModel newInstance(Analytics analytics,
      SchedulersProvider schedulersProvider) {
    return new CreditInformationViewModel(analytics, schedulersProvider);
  }
}
