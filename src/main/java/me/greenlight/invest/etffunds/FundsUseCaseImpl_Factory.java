/*
 * Creates FundsUseCaseImpl instances for Dagger from eleven providers. They cover schedulers, the
 * invest repository, the account id store, the family manager, settings, analytics, resources, the
 * auto-investments use case and three toggle-related types. The constructor and create store the
 * providers untouched. get resolves all eleven in declaration order and passes them to
 * newInstance, which calls the FundsUseCaseImpl constructor. Nothing is cached, so every get call
 * builds a new use case and asks each provider again.
 */
package me.greenlight.invest.etffunds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.recurring.GetAutoInvestmentsUseCase;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class FundsUseCaseImpl_Factory implements Factory<FundsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies another use case, so the graph nests: this provider is resolved before
   * FundsUseCaseImpl is built.
   */
  private final Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider;

  /**
   * Three toggle-related dependencies are kept apart: the general FeatureToggleProvider, the
   * InvestFeatureToggle and the registrar interface. Their types differ, so a misplaced argument
   * fails to compile instead of wiring the wrong object.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider;

  /**
   * Keeps the providers without calling any of them, so constructing the factory does not touch
   * the dependencies.
   */
  public FundsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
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
    this.investFeatureToggleRegistrarInterfaceProvider = investFeatureToggleRegistrarInterfaceProvider;
  }

  @Override
  public FundsUseCaseImpl get() {
    // Resolves the providers left to right, schedulers first and the toggle registrar last. If one
    // throws, the values already obtained are dropped and no use case is returned.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), analyticsProvider.get(), resourceProvider.get(), getAutoInvestmentsUseCaseProvider.get(), featureToggleProvider.get(), investFeatureToggleProvider.get(), investAccountIdStoreProvider.get(), investFeatureToggleRegistrarInterfaceProvider.get());
  }

  /**
   * Forwards the eleven providers unchanged to the constructor.
   */
  public static FundsUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetAutoInvestmentsUseCase> getAutoInvestmentsUseCaseProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<InvestAccountIdStoreInterface> investAccountIdStoreProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarInterfaceProvider) {
    return new FundsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, settingsProvider, analyticsProvider, resourceProvider, getAutoInvestmentsUseCaseProvider, featureToggleProvider, investFeatureToggleProvider, investAccountIdStoreProvider, investFeatureToggleRegistrarInterfaceProvider);
  }

  /**
   * Builds the use case directly from resolved objects, with no provider involved. The parameter
   * list must stay in step with the FundsUseCaseImpl constructor, because get and any other caller
   * rely on this single mapping.
   */
  public static FundsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepositoryInterface investRepositoryInterface,
      FamilyManagerInterface familyManagerInterface, Settings settings, Analytics analytics,
      ResourceProvider resourceProvider, GetAutoInvestmentsUseCase getAutoInvestmentsUseCase,
      FeatureToggleProvider featureToggleProvider, InvestFeatureToggle investFeatureToggle,
      InvestAccountIdStoreInterface investAccountIdStoreInterface,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrarInterface) {
    return new FundsUseCaseImpl(schedulersProvider, investRepositoryInterface, familyManagerInterface, settings, analytics, resourceProvider, getAutoInvestmentsUseCase, featureToggleProvider, investFeatureToggle, investAccountIdStoreInterface, investFeatureToggleRegistrarInterface);
  }
}
