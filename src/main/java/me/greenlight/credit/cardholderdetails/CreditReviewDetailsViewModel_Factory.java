/*
 * Builds CreditReviewDetailsViewModel instances. Each get queries the two Providers kept by create
 * or the constructor and passes their values to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready-made Analytics and
 * SchedulersProvider values.
 */
package me.greenlight.credit.cardholderdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditReviewDetailsViewModel_Factory implements Factory<CreditReviewDetailsViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditReviewDetailsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditReviewDetailsViewModel get() {
    // Analytics is fetched before SchedulersProvider, matching the constructor's parameter order,
    // and each call builds a new view model.
    return newInstance(analyticsProvider.get(), schedulersProvider.get());
  }

  public static CreditReviewDetailsViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new CreditReviewDetailsViewModel_Factory(analyticsProvider, schedulersProvider);
  }

  public static CreditReviewDetailsViewModel newInstance(Analytics analytics,
      SchedulersProvider schedulersProvider) {
    return new CreditReviewDetailsViewModel(analytics, schedulersProvider);
  }
}
