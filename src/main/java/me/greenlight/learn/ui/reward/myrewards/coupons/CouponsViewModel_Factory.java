/*
 * Produces CouponsViewModel objects for Dagger from providers of schedulers, a
 * CertificateRepository and Analytics. Providers are saved on construction and read only inside
 * get, which hands the resolved values to newInstance.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CertificateRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CouponsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CouponsViewModel get() {
    // A new view model is constructed on every call; the three providers are each queried once per
    // call in constructor order.
    return newInstance(schedulersProvider.get(), certificateRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CouponsViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<CertificateRepository> certificateRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CouponsViewModel_Factory(schedulersProvider, certificateRepositoryProvider, analyticsProvider);
  }

  /**
   * Mirrors the view model constructor's three parameters, so a change to that constructor must be
   * repeated here and in get.
   */
  public static CouponsViewModel newInstance(SchedulersProvider schedulersProvider,
      CertificateRepository certificateRepository, Analytics analytics) {
    return new CouponsViewModel(schedulersProvider, certificateRepository, analytics);
  }
}
