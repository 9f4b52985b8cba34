/*
 * Builds GetAutoInvestmentsUseCaseImpl instances for Dagger from five providers: invest
 * repository, feature toggle, settings, family manager and account id store. The constructor and
 * the static create method only store the providers. Each call to get reads every provider in
 * constructor order and passes the values to newInstance, the single place that calls the use case
 * constructor. newInstance can also be called directly with dependencies already in hand, which
 * skips the providers entirely.
 */
package me.greenlight.invest.recurring;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.settings.Settings;

public final class GetAutoInvestmentsUseCaseImpl_Factory implements Factory<GetAutoInvestmentsUseCaseImpl> {
  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<InvestFeatureToggle> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  public GetAutoInvestmentsUseCaseImpl_Factory(
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<InvestFeatureToggle> featureToggleProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public GetAutoInvestmentsUseCaseImpl get() {
    // Every provider is read again on each call, and the factory caches nothing, so each get
    // returns a new use case. Whether its dependencies are shared or fresh depends on how each
    // provider is scoped.
    return newInstance(investRepositoryProvider.get(), featureToggleProvider.get(), settingsProvider.get(), familyManagerProvider.get(), investAccountIdStoreProvider.get());
  }

  public static GetAutoInvestmentsUseCaseImpl_Factory create(
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<InvestFeatureToggle> featureToggleProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider) {
    // Same as calling the constructor: the providers are stored unread, so no dependency is
    // resolved until get runs.
    return new GetAutoInvestmentsUseCaseImpl_Factory(investRepositoryProvider, featureToggleProvider, settingsProvider, familyManagerProvider, investAccountIdStoreProvider);
  }

  public static GetAutoInvestmentsUseCaseImpl newInstance(
      InvestRepositoryInterface investRepository, InvestFeatureToggle featureToggle,
      Settings settings, FamilyManagerInterface familyManager,
      InvestAccountIdStoreInterface investAccountIdStore) {
    // Arguments must follow the use case constructor's parameter order. All five types differ, so
    // a swapped argument fails to compile rather than wiring the wrong object.
    return new GetAutoInvestmentsUseCaseImpl(investRepository, featureToggle, settings, familyManager, investAccountIdStore);
  }
}
