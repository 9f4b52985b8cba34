/*
 * Builds TermsAndConditionsUseCaseImpl objects from five providers. get() takes one value from
 * each provider and passes the values to newInstance, which calls the constructor. So each get()
 * gives a new use case rather than a shared one.
 */
package me.greenlight.invest.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class TermsAndConditionsUseCaseImpl_Factory implements Factory<TermsAndConditionsUseCaseImpl> {
  /**
   * Providers rather than values, so dependencies are resolved at each get() call and not when the
   * factory is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public TermsAndConditionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TermsAndConditionsUseCaseImpl get() {
    // The order is schedulers, repository, family manager, analytics, then settings, matching the
    // constructor. Here the family manager comes before analytics, unlike in the tax document use
    // case factory.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), settingsProvider.get());
  }

  public static TermsAndConditionsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    // Only wraps the providers; nothing is fetched here.
    return new TermsAndConditionsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, analyticsProvider, settingsProvider);
  }

  /**
   * Static, so code holding plain values can build the use case without providers; it adds nothing
   * beyond the constructor call.
   */
  public static TermsAndConditionsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepositoryInterface investRepository, FamilyManagerInterface familyManager,
      Analytics analytics, Settings settings) {
    return new TermsAndConditionsUseCaseImpl(schedulersProvider, investRepository, familyManager, analytics, settings);
  }
}
