/*
 * Builds GetAutoInvestmentsUseCaseImpl instances for Dagger from five dependency providers. The
 * constructor or the static create only stores the providers and resolves none of them. Each call
 * to get asks every provider for a value and passes the five results to newInstance, which calls
 * the use case constructor. Because get resolves the providers on every call, whether a dependency
 * object is shared between use cases depends on how each provider is scoped, not on this class.
 */
package me.greenlight.domain.invest.recurring;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class GetAutoInvestmentsUseCaseImpl_Factory implements Factory<GetAutoInvestmentsUseCaseImpl> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public GetAutoInvestmentsUseCaseImpl_Factory(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public GetAutoInvestmentsUseCaseImpl get() {
    // Values are fetched in constructor-argument order: repository, feature toggles, settings,
    // family manager, account id store. A provider that throws makes get throw before any use case
    // is built.
    return newInstance(investRepositoryProvider.get(), featureToggleProvider.get(), settingsProvider.get(), familyManagerProvider.get(), investAccountIdStoreProvider.get());
  }

  public static GetAutoInvestmentsUseCaseImpl_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new GetAutoInvestmentsUseCaseImpl_Factory(investRepositoryProvider, featureToggleProvider, settingsProvider, familyManagerProvider, investAccountIdStoreProvider);
  }

  public static GetAutoInvestmentsUseCaseImpl newInstance(InvestRepository investRepository,
      FeatureToggleProvider featureToggleProvider, Settings settings,
      FamilyManager familyManager, InvestAccountIdStore investAccountIdStore) {
    // Static, so a caller that already holds resolved dependencies can build the use case without
    // a factory instance; get routes through here so construction happens in one place.
    return new GetAutoInvestmentsUseCaseImpl(investRepository, featureToggleProvider, settings, familyManager, investAccountIdStore);
  }
}
