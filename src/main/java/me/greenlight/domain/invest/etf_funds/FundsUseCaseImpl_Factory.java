/*
 * Creates FundsUseCaseImpl objects from ten dependencies held as providers. Construction and
 * create only store the providers; get() reads all ten in the order the fields are declared and
 * hands them positionally to newInstance, which calls FundsUseCaseImpl's constructor. Nothing is
 * cached, so each get() yields a new use case.
 */
package me.greenlight.domain.invest.etf_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class FundsUseCaseImpl_Factory implements Factory<FundsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds a Provider of ResourceProvider; the field name has no second Provider, so
   * resourceProvider.get() yields a ResourceProvider, not another provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider;

  /**
   * Same naming pattern: featureToggleProvider.get() returns a FeatureToggleProvider, which is a
   * different dependency from the InvestFeatureToggle supplied by investFeatureToggleProvider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public FundsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.getAutoInvestmentsUseCaseProvider = getAutoInvestmentsUseCaseProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  @Override
  public FundsUseCaseImpl get() {
    // Provider calls run left to right, so if one throws, the later providers are not called and
    // no FundsUseCaseImpl is built. Each parameter type is distinct, so reordering these arguments
    // does not compile.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), analyticsProvider.get(), resourceProvider.get(), getAutoInvestmentsUseCaseProvider.get(), featureToggleProvider.get(), investFeatureToggleProvider.get(), investAccountIdStoreProvider.get());
  }

  /**
   * Static form of the constructor, taking the same ten parameters in the same order; it stores
   * them without calling any of them.
   */
  public static FundsUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new FundsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, settingsProvider, analyticsProvider, resourceProvider, getAutoInvestmentsUseCaseProvider, featureToggleProvider, investFeatureToggleProvider, investAccountIdStoreProvider);
  }

  /**
   * Builds the use case from already resolved instances, skipping providers; the order must match
   * FundsUseCaseImpl's constructor, and the distinct types let the compiler check it.
   */
  public static FundsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository, FamilyManager familyManager, Settings settings,
      Analytics analytics, ResourceProvider resourceProvider,
      GetAutoInvestmentsUseCase getAutoInvestmentsUseCase,
      FeatureToggleProvider featureToggleProvider, InvestFeatureToggle investFeatureToggle,
      InvestAccountIdStore investAccountIdStore) {
    return new FundsUseCaseImpl(schedulersProvider, investRepository, familyManager, settings, analytics, resourceProvider, getAutoInvestmentsUseCase, featureToggleProvider, investFeatureToggle, investAccountIdStore);
  }
}
