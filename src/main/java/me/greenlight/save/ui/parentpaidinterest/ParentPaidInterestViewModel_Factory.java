/*
 * Builds ParentPaidInterestViewModel instances from providers of schedulers, analytics and the
 * rules repository. get resolves all three providers at call time and passes the values through
 * newInstance, so every get call constructs a new view model. newInstance alone builds one from
 * values already at hand.
 */
package me.greenlight.save.ui.parentpaidinterest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.save.data.RulesRepository;

public final class ParentPaidInterestViewModel_Factory implements Factory<ParentPaidInterestViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  public ParentPaidInterestViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RulesRepository> rulesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
  }

  @Override
  public ParentPaidInterestViewModel get() {
    // Providers are read in constructor-parameter order, each exactly once per call, and a
    // throwing provider stops the call before the view model exists.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), rulesRepositoryProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static ParentPaidInterestViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<RulesRepository> rulesRepositoryProvider) {
    return new ParentPaidInterestViewModel_Factory(schedulersProvider, analyticsProvider, rulesRepositoryProvider);
  }

  public static ParentPaidInterestViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, RulesRepository rulesRepository) {
    return new ParentPaidInterestViewModel(schedulersProvider, analytics, rulesRepository);
  }
}
