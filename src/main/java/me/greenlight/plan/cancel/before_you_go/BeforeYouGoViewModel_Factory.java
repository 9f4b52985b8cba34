/*
 * Builds BeforeYouGoViewModel instances. get() pulls an AccountManagementRepository, a
 * PlanAnalytics and a SchedulersProvider from the three stored Providers, in that order, and
 * passes them to newInstance, which calls the view model constructor. create wraps the
 * constructor, and newInstance is static so a caller that already holds the three values can skip
 * the providers.
 */
package me.greenlight.plan.cancel.before_you_go;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeforeYouGoViewModel_Factory implements Factory<BeforeYouGoViewModel> {
  // Each provider's get() is called on every get() of this factory, never cached here.
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public BeforeYouGoViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BeforeYouGoViewModel get() {
    // Every call returns a new view model; for example, two calls give two distinct objects, each
    // built from fresh provider lookups.
    return newInstance(accountManagementRepositoryProvider.get(), planAnalyticsProvider.get(), schedulersProvider.get());
  }

  public static BeforeYouGoViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new BeforeYouGoViewModel_Factory(accountManagementRepositoryProvider, planAnalyticsProvider, schedulersProvider);
  }

  // The argument order must match the BeforeYouGoViewModel constructor parameters, because this is
  // the only place the constructor is called.
  public static BeforeYouGoViewModel newInstance(AccountManagementRepository accountManagementRepository,
      PlanAnalytics planAnalytics, SchedulersProvider schedulersProvider) {
    return new BeforeYouGoViewModel(accountManagementRepository, planAnalytics, schedulersProvider);
  }
}
