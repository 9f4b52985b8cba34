/*
 * Builds CongratsFlyUpViewModel objects for Dagger from three providers: a SchedulersProvider, a
 * CoinRedemptionRepository and an Analytics instance. The providers are stored at construction and
 * read only when get runs, so no dependency is resolved before a view model is needed. Both get
 * and the static newInstance end in the same constructor call, so the argument order is kept in
 * one place.
 */
package me.greenlight.learn.ui.reward.congratsflyup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CoinRedemptionRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CongratsFlyUpViewModel_Factory implements Factory<CongratsFlyUpViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CongratsFlyUpViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.coinRedemptionRepositoryProvider = coinRedemptionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CongratsFlyUpViewModel get() {
    // Each call asks every provider again and then constructs a new view model; whether the three
    // dependencies are shared between view models depends only on what each provider returns.
    return newInstance(schedulersProvider.get(), coinRedemptionRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CongratsFlyUpViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CongratsFlyUpViewModel_Factory(schedulersProvider, coinRedemptionRepositoryProvider, analyticsProvider);
  }

  /**
   * Takes resolved dependencies directly, so callers that already hold them can build the view
   * model without any Provider.
   */
  public static CongratsFlyUpViewModel newInstance(SchedulersProvider schedulersProvider,
      CoinRedemptionRepository coinRedemptionRepository, Analytics analytics) {
    return new CongratsFlyUpViewModel(schedulersProvider, coinRedemptionRepository, analytics);
  }
}
