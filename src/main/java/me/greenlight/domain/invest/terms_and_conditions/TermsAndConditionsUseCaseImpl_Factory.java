/*
 * Builds TermsAndConditionsUseCaseImpl objects for Dagger from providers of its five constructor
 * dependencies. get fetches one value from each provider in this order: schedulers, invest
 * repository, family manager, analytics, settings. It passes them to newInstance, which calls the
 * constructor with the same order. create wraps the providers in a new factory. newInstance can
 * also be called directly when the dependencies are already at hand.
 */
package me.greenlight.domain.invest.terms_and_conditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TermsAndConditionsUseCaseImpl_Factory implements Factory<TermsAndConditionsUseCaseImpl> {
  // These fields hold providers, not the dependencies themselves, so nothing is fetched until get
  // is called.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public TermsAndConditionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TermsAndConditionsUseCaseImpl get() {
    // There is no caching here: every get call asks each provider again and builds a new use case.
    // Any single-instance behaviour must come from how the binding is scoped.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), settingsProvider.get());
  }

  public static TermsAndConditionsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    // Returns a new factory on every call and does not check the providers.
    return new TermsAndConditionsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, analyticsProvider, settingsProvider);
  }

  public static TermsAndConditionsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository, FamilyManager familyManager, Analytics analytics,
      Settings settings) {
    // Calls the constructor directly, so the TermsAndConditionsUseCaseImpl constructor must be
    // visible from this package and keep this parameter order.
    return new TermsAndConditionsUseCaseImpl(schedulers, investRepository, familyManager, analytics, settings);
  }
}
